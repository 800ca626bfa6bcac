package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the Grid screen with the wishes images once onAdClosed runs; the other overrides do nothing.
 */
class WishesGridOpener extends AdListener {
    final HomeScreen homeScreen;

    WishesGridOpener(HomeScreen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(this.homeScreen.getApplicationContext(), Grid.class);
        // Grid reads the drawable ids under the key "obj", so both sides must use the same key.
        i.putExtra("obj", new int[]{R.drawable.wishes_5, R.drawable.wishes_6, R.drawable.wishes_7, R.drawable.wishes_8, R.drawable.wishes_9, R.drawable.wishes_10, R.drawable.wishes_11, R.drawable.wishes_12, R.drawable.wishes_13, R.drawable.wishes_14, R.drawable.wishes_15, R.drawable.wishes_16, R.drawable.wishes_17, R.drawable.wishes_18, R.drawable.wishes_19, R.drawable.wishes_20, R.drawable.wishes_21, R.drawable.wishes_22, R.drawable.wishes_23, R.drawable.wishes_24, R.drawable.wishes_25, R.drawable.wishes_26});
        this.homeScreen.startActivity(i);
        // The ads are requested again only after the Grid activity has been started.
        this.homeScreen.requestAllAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
