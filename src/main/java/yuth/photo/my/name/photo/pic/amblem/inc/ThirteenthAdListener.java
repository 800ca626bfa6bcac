/*
 * When its ad is closed, opens Grid with nine drawable ids as the int array extra "obj", then asks
 * the HomeScreen to request all its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ThirteenthAdListener extends AdListener {
    final HomeScreen screen;

    ThirteenthAdListener(HomeScreen home) {
        screen = home;
    }

    /**
     * Loading and load failure do nothing, so the Grid screen opens only from onAdClosed.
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
        int[] famousplace_ids = new int[]{
                R.drawable.famousplace_1,
                R.drawable.famousplace_2,
                R.drawable.famousplace_3,
                R.drawable.famousplace_4,
                R.drawable.famousplace_5,
                R.drawable.famousplace_6,
                R.drawable.famousplace_7,
                R.drawable.famousplace_8,
                R.drawable.famousplace_9

        };

        // Grid receives exactly this array, in the order written above.
        gridIntent.putExtra("obj", famousplace_ids);
        screen.startActivity(gridIntent);
        // Runs after startActivity, so new ads are requested once Grid's launch is under way.
        screen.requestAllAds();
    }

}
