// Stand-in for Google Mobile Ads' ad listener base, under the name the app's files call. Each
// callback does nothing unless a subclass overrides it.
package com.google.android.gms.ads;

public class a_2 {
    /** An ad was loaded. */
    public void a() {
    }

    /** An ad failed to load. */
    public void a(int errorCode) {
    }

    /** The shown ad was closed. */
    public void c() {
    }
}
