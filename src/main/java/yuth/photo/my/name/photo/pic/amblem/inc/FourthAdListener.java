/*
 * Listens to one HomeScreen interstitial. Loading and a failed load do nothing here; closing the
 * ad opens the love category in Grid and then asks HomeScreen to request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FourthAdListener extends AdListener {
    final HomeScreen screen;

    FourthAdListener(HomeScreen home) {
        screen = home;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Opens Grid with the sixteen love drawables, in order, as an int array extra under "obj",
     * then calls requestAllAds.
     */
    @Override
    public void onAdClosed() {
        Intent gridIntent = new Intent(screen.getApplicationContext(), Grid.class);
        // The array order becomes Grid's cell order. CategoryGridTest expects love_1 through
        // love_16 in exactly this order.
        int[] love_ids = new int[]{R.drawable.love_1, R.drawable.love_2, R.drawable.love_3, R.drawable.love_4,
                R.drawable.love_5, R.drawable.love_6, R.drawable.love_7, R.drawable.love_8,
                R.drawable.love_9, R.drawable.love_10, R.drawable.love_11, R.drawable.love_12,
                R.drawable.love_13, R.drawable.love_14, R.drawable.love_15, R.drawable.love_16};

        gridIntent.putExtra("obj", love_ids);
        screen.startActivity(gridIntent);
        // Called after startActivity, so the new ads are requested while the grid is already being
        // opened.
        screen.requestAllAds();
    }

}
