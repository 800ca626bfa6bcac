/*
 * When its ad is closed, opens Grid with fourteen drawable ids as the int array extra "obj", then
 * asks the HomeScreen to request all its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FifthAdListener extends AdListener {

    final HomeScreen screen;

    FifthAdListener(HomeScreen home) {
        screen = home;
    }

    /**
     * Load and load-failure callbacks do nothing, so only closing the ad leads to Grid.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        Intent gridIntent = new Intent(screen.getApplicationContext(), Grid.class);
        int[] anni_ids = new int[]{R.drawable.anni_11,
            R.drawable.anni_13,
            R.drawable.anni_14,
            R.drawable.anni_15,
            R.drawable.anni_16,
            R.drawable.anni_17,
            R.drawable.anni_18,
            R.drawable.anni_19,
            R.drawable.anni_20,
            R.drawable.anni_21,
            R.drawable.anni_22,
            R.drawable.anni_23,
            R.drawable.anni_24,
            R.drawable.anni_25

        };

        // Grid receives exactly this array, in the order written above.
        gridIntent.putExtra("obj", anni_ids);
        screen.startActivity(gridIntent);
        // Called after startActivity, so new ads are requested once Grid's launch is under way.
        screen.requestAllAds();
    }

}
