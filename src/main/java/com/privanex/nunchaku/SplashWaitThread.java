/*
 * Waits on a background thread for MainActivity's textures and sounds, then shows the start scene.
 * It polls both ready flags every 500 ms up to 10 times and then switches even if they are not
 * ready.
 */
package com.privanex.nunchaku;

final class SplashWaitThread extends Thread {
    final MainActivity activity;

    SplashWaitThread(MainActivity main) {
        this.activity = main;
    }

    @Override
    public void run() {
        final MainActivity main = activity;
        try {
            sleep(10L);
            int sleepCount = 0;
            do {
                try {
                    // Example: if the sounds never load, sleepCount climbs from 0 to 10 over about
                    // five seconds, the wait is then skipped, and the scene switch runs.
                    if (sleepCount < 10) {
                        sleep(500L);
                        if (!main.texturesReady || !main.soundsReady) {
                            sleepCount += 1;
                            // In a do-while, continue jumps to the always-true condition, so
                            // polling repeats.
                            continue;
                        }
                    }
                    // With no engine, the thread just returns and no scene is set.
                    if (main.mEngine != null) {
                        main.mEngine.setScene(main.startScene);
                        main.currentSceneName = "startScene";
                        main.showAds();
                    }
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                // Reached after the switch or after an interruption, so the switch runs at most
                // once.
                return;
            } while (true);
        } catch (final InterruptedException e2) {
            e2.printStackTrace();
        }
    }
}
