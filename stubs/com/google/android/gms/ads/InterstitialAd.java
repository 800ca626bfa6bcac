// Stand-in for Google Mobile Ads' InterstitialAd. The ad service can't be reached here: a load
// leaves the ad unloaded, so the app takes its no-ad paths.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener that hears of loads, failures and closes. */
    public void setAdListener(AdListener listener) {
    }

    /** Asks for an ad; none can be fetched, so the ad stays unloaded. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; with none loaded nothing shows. */
    public void show() {
    }
}
