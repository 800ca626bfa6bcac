/*
 * When its ad is closed, opens Grid with nine drawable ids as the int array extra "obj", then asks
 * the HomeScreen to request all its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class TwelfthAdListener extends AdListener {
    final HomeScreen screen;

    TwelfthAdListener(HomeScreen home) {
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
        int[] happynewyear_ids = new int[]{
                R.drawable.happynewyear_1,
                R.drawable.happynewyear_2,
                R.drawable.happynewyear_3,
                R.drawable.happynewyear_4,
                R.drawable.happynewyear_5,
                R.drawable.happynewyear_6,
                R.drawable.happynewyear_7,
                R.drawable.happynewyear_8,
                R.drawable.happynewyear_9

        };

        // Grid receives exactly this array, in the order written above.
        gridIntent.putExtra("obj", happynewyear_ids);
        screen.startActivity(gridIntent);
        // Runs after startActivity, so new ads are requested once Grid's launch is under way.
        screen.requestAllAds();
    }

}
