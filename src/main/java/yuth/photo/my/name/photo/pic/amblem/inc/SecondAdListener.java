/*
 * When its ad is closed, opens Grid with eight drawable ids as the int array extra "obj", then
 * asks the HomeScreen to request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SecondAdListener extends AdListener {
    final HomeScreen screen;

    SecondAdListener(HomeScreen home) {
        screen = home;
    }

    /**
     * Load and failure callbacks are empty, so only closing the ad navigates.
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
        int[] ids = new int[]{R.drawable.frd_1, R.drawable.frd_2, R.drawable.frd_3, R.drawable.frd_4,
                R.drawable.frd_5, R.drawable.frd_6, R.drawable.frd_7, R.drawable.frd_8};


        gridIntent.putExtra("obj", ids);
        screen.startActivity(gridIntent);
        screen.requestAllAds();
    }
}
