// Stand-in for Google Mobile Ads' AdRequest under its plain name; d and f are the same things.
package com.google.android.gms.ads;

public class AdRequest extends d {
    public static class Builder extends f {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
