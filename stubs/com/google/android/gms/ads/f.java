// Stand-in for Google Mobile Ads' ad request builder, under the name the app's files call.
package com.google.android.gms.ads;

public class f {
    /** Builds the request. */
    public d a() {
        return new d();
    }
}
