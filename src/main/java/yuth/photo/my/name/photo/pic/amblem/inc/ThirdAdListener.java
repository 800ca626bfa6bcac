/*
 * When its ad is closed, opens Grid with eleven drawable ids, stuff_0 to stuff_10, as the int
 * array extra "obj", then asks the HomeScreen to request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ThirdAdListener extends AdListener {

    final HomeScreen screen;

    ThirdAdListener(HomeScreen home) {
        screen = home;
    }

    /**
     * Load and failure callbacks are empty, so only onAdClosed leads to Grid.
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
        int[] ids = new int[]{R.drawable.stuff_0, R.drawable.stuff_1, R.drawable.stuff_2,
                R.drawable.stuff_3, R.drawable.stuff_4, R.drawable.stuff_5, R.drawable.stuff_6,
                R.drawable.stuff_7, R.drawable.stuff_8, R.drawable.stuff_9, R.drawable.stuff_10};


        // Grid receives this array in the order written.
        gridIntent.putExtra("obj", ids);
        screen.startActivity(gridIntent);
        screen.requestAllAds();
    }

}
