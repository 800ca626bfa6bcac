package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

/**
 * Runs when the splash delay ends: shows the splash interstitial when it is loaded (its listener
 * then opens home), else opens HomeActivity and closes the splash.
 */
class SplashDelayTask implements Runnable {
    final Splash splash;

    SplashDelayTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.interstitialAd.isLoaded()) {
            splash.interstitialAd.show();
        } else {
            splash.startActivity(new Intent(splash, HomeActivity.class));
            splash.finish();
        }
    }
}
