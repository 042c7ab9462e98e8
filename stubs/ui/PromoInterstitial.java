// Stand-in for the shipped app's house-ad promo interstitial (package ui): nothing is ever shown, so it
// is never dismissed; its controller only records that it was stopped.
package ui;

public class PromoInterstitial {
    public final Controller controller = new Controller();

    public boolean isDismissed() {
        return false;
    }

    public static class Controller {
        private boolean stopped;

        public boolean isStopped() {
            return this.stopped;
        }

        public void stop() {
            this.stopped = true;
        }
    }
}
