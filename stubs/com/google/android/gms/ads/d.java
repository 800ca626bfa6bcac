// Stand-in for Google Mobile Ads' ad request, under the name the app's files call.
package com.google.android.gms.ads;

public class d {
}
