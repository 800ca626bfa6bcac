/*
 * Listens to one HomeScreen interstitial. Loading and a failed load do nothing here; closing the
 * ad opens the christmas category in Grid and then asks HomeScreen to request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class TenthAdListener extends AdListener {
    final HomeScreen screen;

    TenthAdListener(HomeScreen home) {
        screen = home;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Opens Grid with the nine christmas drawables, in order, as an int array extra under "obj",
     * then calls requestAllAds.
     */
    @Override
    public void onAdClosed() {
        Intent gridIntent = new Intent(screen.getApplicationContext(), Grid.class);
        // The array order is the order Grid gets. CategoryGridTest expects christmas_1 through
        // christmas_9, in this order.
        int[] christmas_ids = new int[]{R.drawable.christmas_1, R.drawable.christmas_2, R.drawable.christmas_3,
                R.drawable.christmas_4, R.drawable.christmas_5, R.drawable.christmas_6,
                R.drawable.christmas_7, R.drawable.christmas_8, R.drawable.christmas_9};

        gridIntent.putExtra("obj", christmas_ids);
        screen.startActivity(gridIntent);
        screen.requestAllAds();
    }

}
