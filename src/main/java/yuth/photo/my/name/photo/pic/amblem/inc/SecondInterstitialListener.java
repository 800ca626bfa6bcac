package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class SecondInterstitialListener extends a_2 {
    final HomeActivity activity;

    SecondInterstitialListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
    }

    /**
     * Only this override acts. It opens HomeScreen and then calls reloadAds.
     */
    @Override
    public void c() {
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeScreen.class));
        activity.reloadAds();
    }
}
