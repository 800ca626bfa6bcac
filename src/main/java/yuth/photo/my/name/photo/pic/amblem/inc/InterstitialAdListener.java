package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

/**
 * When the splash interstitial closes, opens HomeActivity and closes the splash.
 */
class InterstitialAdListener extends a_2 {
    final Splash splash;

    InterstitialAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void c() {
        splash.startActivity(new Intent(splash, HomeActivity.class));
        splash.finish();
    }
}
