package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the splash interstitial closes, opens HomeActivity and closes the splash.
 */
class InterstitialAdListener extends AdListener {
    final Splash splash;

    InterstitialAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.startActivity(new Intent(splash, HomeActivity.class));
        splash.finish();
    }
}
