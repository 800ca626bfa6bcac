/*
 * Once an ad is closed, starts the Grid activity with the eight alpha drawables and then has
 * HomeScreen request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the Grid screen with the alpha images; onAdFailedToLoad and onAdLoaded take no action.
 */
class AlphaGridOpener extends AdListener {
    final HomeScreen homeScreen;

    AlphaGridOpener(HomeScreen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.homeScreen.getApplicationContext(), Grid.class);
        // The drawable ids travel as an int array extra under the key "obj", in the order alpha_1
        // to alpha_8. The receiving screen must read the same key.
        i.putExtra("obj", new int[]{R.drawable.alpha_1, R.drawable.alpha_2, R.drawable.alpha_3, R.drawable.alpha_4, R.drawable.alpha_5, R.drawable.alpha_6, R.drawable.alpha_7, R.drawable.alpha_8});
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
