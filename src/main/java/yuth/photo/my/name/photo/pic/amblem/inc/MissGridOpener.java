/*
 * Once an ad is closed, starts the Grid activity with the eight miss drawables and then has
 * HomeScreen request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the Grid screen with the miss images; onAdFailedToLoad and onAdLoaded take no action.
 */
class MissGridOpener extends AdListener {
    final HomeScreen homeScreen;

    MissGridOpener(HomeScreen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.homeScreen.getApplicationContext(), Grid.class);
        // The ids go as an int array extra under the key "obj", in the order miss_1 to miss_8.
        i.putExtra("obj", new int[]{R.drawable.miss_1, R.drawable.miss_2, R.drawable.miss_3, R.drawable.miss_4, R.drawable.miss_5, R.drawable.miss_6, R.drawable.miss_7, R.drawable.miss_8});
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
