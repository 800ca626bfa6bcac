// Stand-in for Google Mobile Ads' interstitial ad, under the name the app's files call. The ad
// service can't be reached here: a load leaves the ad unloaded, so the app takes its no-ad paths.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener that hears of loads, failures and closes. */
    public void a(a_2 listener) {
    }

    /** Asks for an ad; none can be fetched, so the ad stays unloaded. */
    public void a(d request) {
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean d() {
        return false;
    }

    /** Shows the loaded ad; with none loaded nothing shows. */
    public void g() {
    }
}
