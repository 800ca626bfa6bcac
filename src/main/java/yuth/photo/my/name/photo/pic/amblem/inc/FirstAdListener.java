/*
 * When its ad is closed, opens Grid with fifteen drawable ids as the int array extra "obj", then
 * asks the HomeScreen to request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FirstAdListener extends AdListener {
    final HomeScreen screen;

    FirstAdListener(HomeScreen home) {
        screen = home;
    }

    /**
     * Load and failure callbacks are empty, so only onAdClosed leads anywhere.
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
        int[] birthday_ids = new int[]{R.drawable.bday_1, R.drawable.bday_2, R.drawable.bday_3, R.drawable.bday_4, R.drawable.bday_5,
                R.drawable.bday_6, R.drawable.bday_7, R.drawable.bday_8, R.drawable.bday_9, R.drawable.bday_10,
                R.drawable.bday_11, R.drawable.bday_12, R.drawable.bday_13, R.drawable.bday_14, R.drawable.bday_15};

        // Grid receives this array in the order written.
        gridIntent.putExtra("obj", birthday_ids);
        screen.startActivity(gridIntent);
        screen.requestAllAds();
    }

}
