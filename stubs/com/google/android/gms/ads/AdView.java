// Stand-in for Google Mobile Ads' banner view. Layouts hold it; no banner can be fetched here, so
// it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; none can be fetched. */
    public void loadAd(AdRequest request) {
    }
}
