/*
 * After its interstitial is closed, opens Activity_MyWork from the application context and then
 * has HomeActivity reload its ads; load events are ignored.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FirstInterstitialListener extends AdListener {
    final HomeActivity activity;

    FirstInterstitialListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Activity_MyWork.class));
        activity.reloadAds();
    }

}
