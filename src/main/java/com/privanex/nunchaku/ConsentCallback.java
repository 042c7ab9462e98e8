package com.privanex.nunchaku;

final class ConsentCallback implements d1.c_2 {
    final MainActivity activity;

    ConsentCallback(MainActivity main) {
        this.activity = main;
    }

    @Override
    public final void a() {
        MainActivity main = this.activity;
        if (main.consentManager.b() == 3) {
            main.consentMode = 1;
            main.startBackgroundTasks();
            main.savePreferences();
            main.saveConsentResult("I accept");
        }
    }
}
