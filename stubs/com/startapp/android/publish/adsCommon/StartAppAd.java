// Stand-in for the StartApp ad SDK's StartAppAd. The ad service can't be reached here, so no ad
// loads or shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd() {
    }

    /** Would show an ad on leaving a screen; none is loaded, so nothing shows. */
    public void onBackPressed() {
    }
}
