/*
 * Once an ad is closed, starts the Grid activity with the nine fest drawables and then has
 * HomeScreen request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the Grid screen with the fest images; onAdFailedToLoad and onAdLoaded take no action.
 */
class FestGridOpener extends AdListener {
    final HomeScreen homeScreen;

    FestGridOpener(HomeScreen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.homeScreen.getApplicationContext(), Grid.class);
        // The list starts at fest_6 and wraps to fest_1 after fest_9. The receiving screen gets
        // the images in that order under the key "obj".
        i.putExtra("obj", new int[]{R.drawable.fest_6, R.drawable.fest_7, R.drawable.fest_8, R.drawable.fest_9, R.drawable.fest_1, R.drawable.fest_2, R.drawable.fest_3, R.drawable.fest_4, R.drawable.fest_5});
        this.homeScreen.startActivity(i);
        // Runs on every ad close, after startActivity has been called.
        this.homeScreen.requestAllAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
