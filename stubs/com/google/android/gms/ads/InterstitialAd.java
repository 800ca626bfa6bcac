// Stand-in for Google Mobile Ads' InterstitialAd under its plain name; the work is done by i.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends i {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void setAdListener(a_2 listener) {
        a(listener);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public boolean isLoaded() {
        return d();
    }

    public void show() {
        g();
    }
}
