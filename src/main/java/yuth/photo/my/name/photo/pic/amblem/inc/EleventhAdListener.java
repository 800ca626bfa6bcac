/*
 * When its ad is closed, opens Grid with nine drawable ids as the int array extra "obj", then asks
 * the HomeScreen to request its ads again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class EleventhAdListener extends AdListener {

    final HomeScreen screen;

    EleventhAdListener(HomeScreen home) {
        screen = home;
    }

    /**
     * Loading and failing to load do nothing here, so navigation happens only in onAdClosed.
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
        int[] santa_ids = new int[]{
                R.drawable.santa_1,
                R.drawable.santa_2,
                R.drawable.santa_3,
                R.drawable.santa_4,
                R.drawable.santa_5,
                R.drawable.santa_6,
                R.drawable.santa_7,
                R.drawable.santa_8,
                R.drawable.santa_9

        };

        gridIntent.putExtra("obj", santa_ids);
        screen.startActivity(gridIntent);
        // Runs after the Grid launch is requested, so the next ads are asked for while Grid opens.
        screen.requestAllAds();
    }

}
