/*
 * Runs the home screen: fourteen image tiles, one opening the device gallery and thirteen opening
 * themed picture grids, each themed tile paired with its own interstitial ad. onCreate initialises
 * the StartApp SDK, starts loading all thirteen interstitials, routes every tile to onClick and
 * chooses where the temporary photo file lives. A gallery pick goes through onActivityResult: the
 * chosen image is copied into tempPhotoFile, CropImage is launched on that file with a 3:4 aspect,
 * and after a successful crop the file is decoded and passed to MainActivity through the static
 * SharedData.photoBitmap. A themed tile shows its ad if it has loaded, and otherwise opens Grid
 * directly with that theme's drawable ids.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HomeScreen extends Activity implements View.OnClickListener {
    /**
     * Request code passed with the gallery pick intent; onActivityResult uses it, together with
     * REQUEST_CROP, to tell the two returning results apart, so the two values must stay distinct.
     */
    public static final int REQUEST_PICK = 1;
    /**
     * Every one of these views is registered with this activity as its click listener, and onClick
     * tells them apart by reference identity, not by view id.
     */
    ImageView galleryView, birthdayView, anniversaryView, loveView, stuffView,
            friendshipView, wishesView, alphabetsView, festivalView, missView,
            christmasView, santaView, newYearView, famousPlaceView;
    /**
     * Scratch file shared by the pick and crop steps: the picked image is written here, its path
     * goes to CropImage, and the crop result is decoded from here. Each new pick overwrites it.
     */
    File tempPhotoFile;
    static boolean adShown = false;
    /**
     * One interstitial per themed tile. Each is created and first loaded in loadInterstitialAds,
     * and each gets a different listener object, so a shown ad's callbacks are tied to the tile
     * that triggered it.
     */
    InterstitialAd birthdayAd, friendshipAd, stuffAd, loveAd, anniversaryAd, wishesAd,
            alphabetsAd, festivalAd, missAd, christmasAd, santaAd, newYearAd,
            famousPlaceAd;
    public static final String TEMP_PHOTO_NAME = "temp_photo.jpg";
    public static final int REQUEST_CROP = 2;
    String imagePath;
    Bitmap photoBitmap;
    /**
     * Built during field initialisation with this activity as its context, before onCreate runs.
     * It is used only by onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);
        // The SDK is initialised with the application id from string resources before any StartApp
        // ad object is asked to load.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
        // Ad loading starts before the views are looked up, so requests are already in flight by
        // the time the user can tap a tile. onClick falls back to opening the grid directly for
        // any ad that is still not ready.
        loadInterstitialAds();
        galleryView = (ImageView) findViewById(R.id.img_gallery);
        friendshipView = (ImageView) findViewById(R.id.friendship);
        santaView = (ImageView) findViewById(R.id.santa);
        newYearView = (ImageView) findViewById(R.id.new_year);
        famousPlaceView = (ImageView) findViewById(R.id.famousplace);
        birthdayView = (ImageView) findViewById(R.id.birthday);
        stuffView = (ImageView) findViewById(R.id.stuff);
        loveView = (ImageView) findViewById(R.id.love);
        anniversaryView = (ImageView) findViewById(R.id.anniversary);
        wishesView = (ImageView) findViewById(R.id.wishes);
        alphabetsView = (ImageView) findViewById(R.id.alphabets);
        festivalView = (ImageView) findViewById(R.id.festival);
        missView = (ImageView) findViewById(R.id.miss);
        christmasView = (ImageView) findViewById(R.id.christmas);
        santaView.setOnClickListener(this);
        newYearView.setOnClickListener(this);
        famousPlaceView.setOnClickListener(this);
        christmasView.setOnClickListener(this);
        missView.setOnClickListener(this);
        alphabetsView.setOnClickListener(this);
        galleryView.setOnClickListener(this);
        festivalView.setOnClickListener(this);
        friendshipView.setOnClickListener(this);
        birthdayView.setOnClickListener(this);
        stuffView.setOnClickListener(this);
        loveView.setOnClickListener(this);
        anniversaryView.setOnClickListener(this);
        wishesView.setOnClickListener(this);

        // The temp file goes in the external storage root when that storage is mounted, and
        // otherwise in the app's private files directory. Either way the name is TEMP_PHOTO_NAME.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_NAME);
        } else {
            tempPhotoFile = new File(getFilesDir(), TEMP_PHOTO_NAME);
        }

    }

    /**
     * Copies until read returns -1, writing only the bytes actually read each time. For a
     * 2500-byte image the writes are 1024, 1024 and then 452. Neither stream is closed here; the
     * caller owns both.
     */
    public static void copyStream(InputStream is, OutputStream os)
            throws IOException {
        byte[] buffer = new byte[1024];
        int size;
        while ((size = is.read(buffer)) != -1) {
            os.write(buffer, 0, size);
        }
    }

    private void loadInterstitialAds() {
        // All thirteen ads follow the same steps: create against this activity, set the shared
        // interstitial unit id from resources, attach a listener built with this activity, then
        // issue the first load.
        birthdayAd = new InterstitialAd(this);
        birthdayAd.setAdUnitId(getString(R.string.interstitial));
        // The listener is attached before loadAd, so its callbacks are in place for that first
        // request.
        birthdayAd.setAdListener(new FirstAdListener(this));
        birthdayAd.loadAd(new AdRequest.Builder().build());
        friendshipAd = new InterstitialAd(this);
        friendshipAd.setAdUnitId(getString(R.string.interstitial));
        friendshipAd.setAdListener(new SecondAdListener(this));
        friendshipAd.loadAd(new AdRequest.Builder().build());
        stuffAd = new InterstitialAd(this);
        stuffAd.setAdUnitId(getString(R.string.interstitial));
        stuffAd.setAdListener(new ThirdAdListener(this));
        stuffAd.loadAd(new AdRequest.Builder().build());
        loveAd = new InterstitialAd(this);
        loveAd.setAdUnitId(getString(R.string.interstitial));
        loveAd.setAdListener(new FourthAdListener(this));
        loveAd.loadAd(new AdRequest.Builder().build());
        anniversaryAd = new InterstitialAd(this);
        anniversaryAd.setAdUnitId(getString(R.string.interstitial));
        anniversaryAd.setAdListener(new FifthAdListener(this));
        anniversaryAd.loadAd(new AdRequest.Builder().build());
        wishesAd = new InterstitialAd(this);
        wishesAd.setAdUnitId(getString(R.string.interstitial));
        wishesAd.setAdListener(new WishesGridOpener(this));
        wishesAd.loadAd(new AdRequest.Builder().build());
        alphabetsAd = new InterstitialAd(this);
        alphabetsAd.setAdUnitId(getString(R.string.interstitial));
        alphabetsAd.setAdListener(new AlphaGridOpener(this));
        alphabetsAd.loadAd(new AdRequest.Builder().build());
        festivalAd = new InterstitialAd(this);
        festivalAd.setAdUnitId(getString(R.string.interstitial));
        festivalAd.setAdListener(new FestGridOpener(this));
        festivalAd.loadAd(new AdRequest.Builder().build());
        missAd = new InterstitialAd(this);
        missAd.setAdUnitId(getString(R.string.interstitial));
        missAd.setAdListener(new MissGridOpener(this));
        missAd.loadAd(new AdRequest.Builder().build());
        christmasAd = new InterstitialAd(this);
        christmasAd.setAdUnitId(getString(R.string.interstitial));
        christmasAd.setAdListener(new TenthAdListener(this));
        christmasAd.loadAd(new AdRequest.Builder().build());
        santaAd = new InterstitialAd(this);
        santaAd.setAdUnitId(getString(R.string.interstitial));
        santaAd.setAdListener(new EleventhAdListener(this));
        santaAd.loadAd(new AdRequest.Builder().build());
        newYearAd = new InterstitialAd(this);
        newYearAd.setAdUnitId(getString(R.string.interstitial));
        newYearAd.setAdListener(new TwelfthAdListener(this));
        newYearAd.loadAd(new AdRequest.Builder().build());
        famousPlaceAd = new InterstitialAd(this);
        famousPlaceAd.setAdUnitId(getString(R.string.interstitial));
        famousPlaceAd.setAdListener(new ThirteenthAdListener(this));
        famousPlaceAd.loadAd(new AdRequest.Builder().build());
    }

    private void startCropActivity() {
        // CropImage reads the source through the "image-path" extra. The aspectX and aspectY
        // extras ask for a 3:4 crop, and "scale" is set to true. The result returns to
        // onActivityResult under REQUEST_CROP.
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", tempPhotoFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 4);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Issues a fresh ad request for each of the thirteen interstitials, reusing the objects and
     * listeners set up in loadInterstitialAds. Those must already exist, or this throws a
     * NullPointerException.
     */
    protected void requestAllAds() {
        birthdayAd.loadAd(new AdRequest.Builder().build());
        friendshipAd.loadAd(new AdRequest.Builder().build());
        stuffAd.loadAd(new AdRequest.Builder().build());
        loveAd.loadAd(new AdRequest.Builder().build());
        anniversaryAd.loadAd(new AdRequest.Builder().build());
        wishesAd.loadAd(new AdRequest.Builder().build());
        alphabetsAd.loadAd(new AdRequest.Builder().build());
        festivalAd.loadAd(new AdRequest.Builder().build());
        missAd.loadAd(new AdRequest.Builder().build());
        christmasAd.loadAd(new AdRequest.Builder().build());
        santaAd.loadAd(new AdRequest.Builder().build());
        newYearAd.loadAd(new AdRequest.Builder().build());
        famousPlaceAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick or crop is ignored and leaves the
        // home screen as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_PICK:
                    try {
                        // Both streams are closed by try-with-resources before startCropActivity
                        // runs, so the file is fully written and flushed when CropImage opens it.
                        // A null data intent or URI, or a read or write failure, falls through to
                        // the catch and shows the toast instead of starting the crop.
                        try (InputStream is = getContentResolver().openInputStream(
                                data.getData());
                             FileOutputStream fos = new FileOutputStream(
                                tempPhotoFile)) {
                            copyStream(is, fos);
                        }
                        startCropActivity();
                    } catch (Exception e) {
                        Toast.makeText(this, "Could not open the picture", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case REQUEST_CROP:
                    try {
                        Intent i = new Intent(HomeScreen.this, MainActivity.class);
                        // The returned "image-path" is only checked for null, as the sign that the
                        // crop produced output. The bitmap itself is always decoded from
                        // tempPhotoFile.
                        String path = data.getStringExtra("image-path");
                        if (path != null) {
                            // BitmapFactory.decodeFile returns null when the file cannot be
                            // decoded, and that null is passed on to SharedData unchanged.
                            photoBitmap = BitmapFactory.decodeFile(tempPhotoFile
                                    .getPath());
                            // The bitmap travels through a static field rather than the intent
                            // extras, so MainActivity reads it from SharedData. The "img_gal"
                            // extra marks that it came from the gallery path.
                            SharedData.photoBitmap = photoBitmap;
                            // With CLEAR_TOP, if MainActivity is already in the task, the
                            // activities above it are removed instead of stacking a second copy.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("img_gal", true);
                            startActivity(i);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, finishing this activity. After that the StartApp
        // ad is asked to load and is given the back-press event.
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown while handling a tap is caught by the empty handler at the end, so
        // a failed launch leaves the screen unchanged with no message.
        try {
            if (v == galleryView) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            } else if (v == birthdayView) {
                // When the ad is ready, this branch only shows it and starts nothing else here.
                // The Grid fallback below runs only while the ad has not loaded, which includes
                // the case where its load failed.
                if (birthdayAd.isLoaded()) {
                    birthdayAd.show();
                } else {
                    // Grid receives the theme's drawable resource ids as an int array under the
                    // "obj" extra. This same shape is repeated in every themed branch below.
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img[] = {R.drawable.bday_1, R.drawable.bday_2,
                            R.drawable.bday_3, R.drawable.bday_4,
                            R.drawable.bday_5, R.drawable.bday_6,
                            R.drawable.bday_7, R.drawable.bday_8,
                            R.drawable.bday_9, R.drawable.bday_10,
                            R.drawable.bday_11, R.drawable.bday_12,
                            R.drawable.bday_13, R.drawable.bday_14,
                            R.drawable.bday_15};

                    k.putExtra("obj", img);
                    startActivity(k);
                }
            } else if (v == friendshipView) {
                if (friendshipAd.isLoaded()) {
                    friendshipAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img1[] = {R.drawable.frd_1, R.drawable.frd_2,
                            R.drawable.frd_3, R.drawable.frd_4,
                            R.drawable.frd_5, R.drawable.frd_6,
                            R.drawable.frd_7, R.drawable.frd_8};
                    k.putExtra("obj", img1);
                    startActivity(k);
                }

            } else if (v == stuffView) {

                if (stuffAd.isLoaded()) {
                    stuffAd.show();
                } else {
                    // The stuff ids begin at stuff_0 rather than stuff_1, giving eleven entries.
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img2[] = {R.drawable.stuff_0, R.drawable.stuff_1,
                            R.drawable.stuff_2, R.drawable.stuff_3,
                            R.drawable.stuff_4, R.drawable.stuff_5,
                            R.drawable.stuff_6, R.drawable.stuff_7,
                            R.drawable.stuff_8, R.drawable.stuff_9,
                            R.drawable.stuff_10};
                    k.putExtra("obj", img2);
                    startActivity(k);
                }
            } else if (v == loveView) {
                if (loveAd.isLoaded()) {
                    loveAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img3[] = {R.drawable.love_1, R.drawable.love_2,
                            R.drawable.love_3, R.drawable.love_4,
                            R.drawable.love_5, R.drawable.love_6,
                            R.drawable.love_7, R.drawable.love_8,
                            R.drawable.love_9, R.drawable.love_10,
                            R.drawable.love_11, R.drawable.love_12,
                            R.drawable.love_13, R.drawable.love_14,
                            R.drawable.love_15, R.drawable.love_16};
                    k.putExtra("obj", img3);
                    startActivity(k);
                }
            } else if (v == anniversaryView) {
                if (anniversaryAd.isLoaded()) {
                    anniversaryAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    // Grid receives the ids exactly as listed, so this set begins at anni_11 and
                    // skips anni_12.
                    int img4[] = {R.drawable.anni_11, R.drawable.anni_13,
                            R.drawable.anni_14, R.drawable.anni_15,
                            R.drawable.anni_16, R.drawable.anni_17,
                            R.drawable.anni_18, R.drawable.anni_19,
                            R.drawable.anni_20, R.drawable.anni_21,
                            R.drawable.anni_22, R.drawable.anni_23,
                            R.drawable.anni_24, R.drawable.anni_25};
                    k.putExtra("obj", img4);
                    startActivity(k);
                }

            } else if (v == wishesView) {
                if (wishesAd.isLoaded()) {
                    wishesAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img5[] = {R.drawable.wishes_5, R.drawable.wishes_6,
                            R.drawable.wishes_7, R.drawable.wishes_8,
                            R.drawable.wishes_9, R.drawable.wishes_10,
                            R.drawable.wishes_11, R.drawable.wishes_12,
                            R.drawable.wishes_13, R.drawable.wishes_14,
                            R.drawable.wishes_15, R.drawable.wishes_16,
                            R.drawable.wishes_17, R.drawable.wishes_18,
                            R.drawable.wishes_19, R.drawable.wishes_20,
                            R.drawable.wishes_21, R.drawable.wishes_22,
                            R.drawable.wishes_23, R.drawable.wishes_24,
                            R.drawable.wishes_25, R.drawable.wishes_26};
                    k.putExtra("obj", img5);
                    startActivity(k);
                }
            } else if (v == alphabetsView) {
                if (alphabetsAd.isLoaded()) {
                    alphabetsAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img6[] = {R.drawable.alpha_1, R.drawable.alpha_2,
                            R.drawable.alpha_3, R.drawable.alpha_4,
                            R.drawable.alpha_5, R.drawable.alpha_6,
                            R.drawable.alpha_7, R.drawable.alpha_8};
                    k.putExtra("obj", img6);
                    startActivity(k);
                }
            } else if (v == festivalView) {
                if (festivalAd.isLoaded()) {
                    festivalAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    // The order here is handed to Grid unchanged: fest_6 to fest_9 come first,
                    // then fest_1 to fest_5.
                    int img7[] = {R.drawable.fest_6, R.drawable.fest_7,
                            R.drawable.fest_8, R.drawable.fest_9,
                            R.drawable.fest_1, R.drawable.fest_2,
                            R.drawable.fest_3, R.drawable.fest_4,
                            R.drawable.fest_5};
                    k.putExtra("obj", img7);
                    startActivity(k);
                }
            } else if (v == missView) {
                if (missAd.isLoaded()) {
                    missAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img8[] = {R.drawable.miss_1, R.drawable.miss_2,
                            R.drawable.miss_3, R.drawable.miss_4,
                            R.drawable.miss_5, R.drawable.miss_6,
                            R.drawable.miss_7, R.drawable.miss_8};
                    k.putExtra("obj", img8);
                    startActivity(k);
                }
            } else if (v == christmasView) {
                if (christmasAd.isLoaded()) {
                    christmasAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img9[] = {R.drawable.christmas_1, R.drawable.christmas_2,
                            R.drawable.christmas_3, R.drawable.christmas_4,
                            R.drawable.christmas_5, R.drawable.christmas_6,
                            R.drawable.christmas_7, R.drawable.christmas_8,
                            R.drawable.christmas_9};
                    k.putExtra("obj", img9);
                    startActivity(k);
                }
            } else if (v == santaView) {
                if (santaAd.isLoaded()) {
                    santaAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    int img10[] = {R.drawable.santa_1, R.drawable.santa_2,
                            R.drawable.santa_3, R.drawable.santa_4,
                            R.drawable.santa_5, R.drawable.santa_6,
                            R.drawable.santa_7, R.drawable.santa_8,
                            R.drawable.santa_9};
                    k.putExtra("obj", img10);
                    startActivity(k);
                }
            } else if (v == newYearView) {
                if (newYearAd.isLoaded()) {
                    newYearAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    // The trailing comma after the last id is allowed in a Java array initializer
                    // and adds no element, so this array holds nine ids.
                    int img11[] = {R.drawable.happynewyear_1, R.drawable.happynewyear_2,
                            R.drawable.happynewyear_3, R.drawable.happynewyear_4,
                            R.drawable.happynewyear_5, R.drawable.happynewyear_6,
                            R.drawable.happynewyear_7, R.drawable.happynewyear_8,
                            R.drawable.happynewyear_9,};
                    k.putExtra("obj", img11);
                    startActivity(k);
                }
            } else if (v == famousPlaceView) {
                if (famousPlaceAd.isLoaded()) {
                    famousPlaceAd.show();
                } else {
                    Intent k = new Intent(getApplicationContext(), Grid.class);
                    // This is the last branch of the chain. A view that matches none of the fields
                    // does nothing.
                    int img12[] = {R.drawable.famousplace_1, R.drawable.famousplace_2,
                            R.drawable.famousplace_3, R.drawable.famousplace_4,
                            R.drawable.famousplace_5, R.drawable.famousplace_6,
                            R.drawable.famousplace_7, R.drawable.famousplace_8,
                            R.drawable.famousplace_9};
                    k.putExtra("obj", img12);
                    startActivity(k);
                }
            }
        } catch (Exception e) {
        }
    }

}
