/*
 * Lists the files directly inside the app-named folder on external storage as a grid, sorted by
 * name, and opens a tapped one in Activity_MyWorkView with its absolute path under "imgPath". The
 * interstitial is requested once in onCreate. While that ad is loaded, openImage shows the ad
 * instead of the picture.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the pictures the editor saved in the app's folder; a tap shows one (after its
 * interstitial when one is loaded).
 */
public class Activity_MyWork extends Activity {
    /**
     * Filled only in onCreate and handed to the grid adapter; openImage reads the path from this
     * same list by the position it is given.
     */
    ArrayList<PhotoItem> photoItems = new ArrayList<PhotoItem>();
    int selectedPosition;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new MyWorkAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // MainActivity saves into <external storage>/<app_name>/; its temp folder is not a picture.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        // listFiles returns null when the folder is missing or can't be listed; the grid is then
        // built on an empty list.
        if (files != null) {
            // File compares by path name and every entry shares this parent, so the order is by
            // name as text: "pics10.png" comes before "pics2.png".
            Arrays.sort(files);
            for (File file : files) {
                // Directories are skipped, so only plain files become grid cells.
                if (file.isFile()) {
                    photoItems.add(new PhotoItem(file.getName(), file.getAbsolutePath()));
                }
            }
        }

        GridView grid = (GridView) findViewById(R.id.mywork_grid);
        grid.setAdapter(new MyWorkImageAdapter(this, R.layout.mywork_grid_item, photoItems));
        grid.setOnItemClickListener(new MyWorkItemClickListener(this));
    }

    void openImage(int position) {
        // A tap made while an ad is loaded only shows the ad. The viewer starts only on a tap made
        // with no loaded ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent viewIntent = new Intent(this, Activity_MyWorkView.class);
            viewIntent.putExtra("imgPath", photoItems.get(position).getPath());
            startActivity(viewIntent);
        }
    }
}
