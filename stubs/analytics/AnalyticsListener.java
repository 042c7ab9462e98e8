// Stand-in for the shipped app's analytics.AnalyticsListener, the house-ad library's event callback.
package analytics;

public interface AnalyticsListener {
    void onEvent(String name, String category);

    void onTrack(String name, String params);

    void onMenuReturn();
}
