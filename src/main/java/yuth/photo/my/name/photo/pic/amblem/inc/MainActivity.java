/*
 * Editing screen that shows a chosen photo and lets the user add text and change its size,
 * rotation, font and color. It then saves the composed layout and shares it. onCreate wires the
 * buttons to onClick and takes the photo either from SharedData.photoBitmap or from a drawable id
 * sent by the grid. Saving renders photoLayout through its drawing cache to tempFile as PNG,
 * copies it to a numbered file, and also writes a JPEG to cachedFile, which share sends. The saved
 * flag links the two: edits clear it, and share refuses until a save has set it.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.mytextmodumelib.ColorPickerDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

public class MainActivity extends Activity implements View.OnClickListener {
	String enteredText;

	/**
	 * Prefix of the numbered PNG names, e.g. My_name_pics3.png for the third save.
	 */
	private final static String savedFilePrefix = "My_name_pics";
	/**
	 * Name of cachedFile, and also of tempFile when external storage is not mounted.
	 */
	private final static String defaultFileName = "My_Name_pics_1.jpg";
	private int screenWidth;
	private int screenHeight;

	private Display display;

	ImageButton objectButton, textButton, fontButton, colorButton;
	ImageView saveButton, shareButton;
	ImageView photoView;
	SeekBar sizeBar, rotationBar;
	TextView titleText;
	LinearLayout seekBarLayout;

	private Point screenSize;
	String[] fontFamilies;
	RelativeLayout photoLayout;
	int textColor;
	boolean ready;
	GestureDetector gestureDetector;
	/**
	 * tempFile gets each save's PNG, savedFile the numbered copy, and cachedFile the JPEG that
	 * share sends.
	 */
	private File tempFile, savedFile, cachedFile;

	/**
	 * Boxed flag that the share check unboxes; onCreate sets it false before any click can read
	 * it.
	 */
	Boolean saved;

	AdRequest adRequest = new AdRequest.Builder()
			.build();

	// delete object
	void confirmDelete(View v) {
		// Yes hands the view to RemoveViewDialogListener; No goes to DismissDialogListener2.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Delete");
		builder.setMessage("Are you sure you want to delete")
				.setCancelable(true)
				.setPositiveButton("Yes",
						new RemoveViewDialogListener(this,v))
				.setNegativeButton("No", new DismissDialogListener2(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	// load banner
	private void loadBannerAd() {
		// Requests a banner for the banner_ad view in the layout that onCreate set.
		AdView adView = (AdView) findViewById(R.id.banner_ad);
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	// edit text dialog
	private void showEditDialog(MainActivity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Inflated with no parent because the dialog supplies its own container.
		View promptView = getLayoutInflater().inflate(R.layout.custon_dialog,
				null);
		builder.setView(promptView);
		builder.setTitle("Edit Text");
		// Yes passes the inflated prompt view and this activity to AddTextDialogListener; No goes
		// to HideControlsDialogListener.
		builder.setCancelable(true)
				.setPositiveButton("Yes", new AddTextDialogListener(this,promptView,activity))
				.setNegativeButton("No", new HideControlsDialogListener(this));

		AlertDialog alert = builder.create();
		alert.show();

	}

	// prepare file
	private void prepareTempFiles() {
		String baseDir = Environment.getExternalStorageDirectory().toString();
		// mkdir creates only the last level, so it has effect only when the app folder already
		// exists; onCreate later calls mkdirs on the same path.
		new File(baseDir + "/" + getString(R.string.app_name) + "/temp")
				.mkdir();
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			cachedFile = new File(baseDir + "/" + getString(R.string.app_name)
					+ "/temp", defaultFileName);
		} else {
			// Without mounted external storage the JPEG goes to app-private storage.
			cachedFile = new File(getFilesDir(), defaultFileName);
		}

	}

	// scale bitmap
	Bitmap scaleDownBitmap(Bitmap bitmap) {

		int containerHeight = bitmap.getHeight();
		int containerWidth = bitmap.getWidth();
		// Round up to nearest 100th. ex: 1128-->1200
		containerHeight = (int) (Math.ceil((double) containerHeight / 100) * 100);
		containerWidth = (int) (Math.ceil((double) containerWidth / 100) * 100);
		// Get the GCD for Width and Height (largest whole number divisor)
		int gcd = BigInteger.valueOf(containerHeight)
				.gcd(BigInteger.valueOf(containerWidth)).intValue();
		// Get factors for width and height and you will get equivent aspect
		// ratio.
		int heightFactor = containerHeight / gcd;
		int widthFactor = containerWidth / gcd;
		Log.i("scaleDownLargeImageWIthAspectRatio", "Image Dimensions(W:H): "
				+ containerWidth + ":" + containerHeight);
		Log.i("scaleDownLargeImageWIthAspectRatio", "Image AspectRatio(W:H): "
				+ widthFactor + ":" + heightFactor);

		// From here the two variables hold the display size, the box the image must fit in.
		containerWidth = getWindowManager().getDefaultDisplay().getWidth();
		containerHeight = getWindowManager().getDefaultDisplay().getHeight();

		Log.i("scaleDownLargeImageWIthAspectRatio", "Container dimensions(W:H): "
				+ containerWidth + ":" + containerHeight);

		// The loop ends on the first factor past a fit, so one step back is the largest that fits.
		float bestFitScalingFactor = 0;
		
		// Grows the factor in 0.2 steps while both sides fit. E.g. a 1128x750 bitmap rounds to
		// 1200x800, gcd 400, ratio 3:2. On a 1080x1920 display the width limit stops it near 360,
		// giving about 1080x720 after about 1800 passes. The output keeps the rounded ratio, so
		// 1128:750 is drawn as 3:2.
		while (widthFactor * bestFitScalingFactor <= containerWidth
				&& heightFactor * bestFitScalingFactor <= containerHeight) {
			bestFitScalingFactor += 0.2F;
		}
		bestFitScalingFactor -= 0.2F;
		int bestFitHeight = (int) (heightFactor * bestFitScalingFactor);
		int bestFitWidth = (int) (widthFactor * bestFitScalingFactor);
		Log.i("scaleDownLargeImageWIthAspectRatio", "bestFitScalingFactor: "
				+ bestFitScalingFactor);
		Log.i("scaleDownLargeImageWIthAspectRatio",
				"bestFitOutPutDimesions(W:H): " + bestFitWidth + ":"
						+ bestFitHeight);

		// The scaled copy is drawn into a new bitmap of the same size in RGB_565, which has no
		// alpha channel.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bestFitWidth,
				bestFitHeight, true);
		Bitmap outputBitmap = Bitmap.createBitmap(bestFitWidth, bestFitHeight,
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(outputBitmap);
		canvas.drawBitmap(scaledBitmap, 0, 0, null);

		return outputBitmap;

	}

	/**
	 * Recomputes screenWidth and screenHeight and reapplies the photo area's placement: full size
	 * between the title and the button bar, with 5-pixel margins.
	 */
	public void updateLayout() {

		display = ((WindowManager) getBaseContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenSize = new Point();
		// Display.getSize exists from API 13; older systems use the per-axis getters.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
			display.getSize(screenSize);
			screenWidth = screenSize.x;
			screenHeight = screenSize.y;
		} else {
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
		}

		android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.BELOW, R.id.title);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ABOVE, R.id.All_Btn_Layout);
		params.setMargins(5, 0, 5, 5);

		photoLayout.setLayoutParams(params);
	}

	/**
	 * Overwrites destFile with the bytes of sourceFile in 1 KB chunks. Both streams close even
	 * when a read or write throws, and the exception goes to the caller.
	 */
	public void copyFile(File sourceFile, File destFile) throws IOException {
		try (InputStream in = new FileInputStream(sourceFile);
				OutputStream out = new FileOutputStream(destFile)) {
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		}
	}

	/**
	 * Renders photoLayout through its drawing cache and writes a PNG to tempFile. It then copies
	 * that file to a numbered file, and returns whether both steps worked.
	 */
	protected boolean saveImage() {

		photoLayout.setDrawingCacheEnabled(true);
		// Forces a layout at the measured size so the cache is drawn at full size.
		photoLayout.layout(0, 0, photoLayout.getMeasuredWidth(),
				photoLayout.getMeasuredHeight());
		Bitmap bmp = photoLayout.getDrawingCache(true);

		boolean written = false;
		try {
			// save to temp
			FileOutputStream out = new FileOutputStream(tempFile);
			// PNG is lossless, so the quality value 90 has no effect here.
			bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.close();
			written = true;
		} catch (IOException f) {
			f.printStackTrace();
		}
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The counter advances on every call, success or not, so each save gets the next number: a
		// stored count of 2 gives My_name_pics3.png.
		int count = sp.getInt("count", 0);
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt("count", ++count);
		edit.commit();
		String baseDir = Environment.getExternalStorageDirectory().toString();
		new File(baseDir + "/" + getString(R.string.app_name)).mkdir();
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			savedFile = new File(baseDir + "/" + getString(R.string.app_name)
					+ "/" + savedFilePrefix + count + ".png");
			try {
				// Creates or truncates the target so it exists before the copy.
				new FileOutputStream(savedFile).close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// On the app-private path the name carries no number, so each save replaces the last
			// one.
			savedFile = new File(getFilesDir(), "My_name_pics");
		}

		try {
			// A temp file that was not written holds an older picture, so it is not copied.
			if (written)
				copyFile(tempFile, savedFile);
		} catch (IOException f) {
			f.printStackTrace();
			written = false;
		}

		android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.BELOW, R.id.title);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ABOVE, R.id.All_Btn_Layout);
		params.setMargins(5, 0, 5, 5);
		// Reapplies the normal placement after the forced layout call above.
		photoLayout.setLayoutParams(params);

		photoLayout.setDrawingCacheEnabled(false);
		if (!written) {
			// Removes the empty or partial target.
			savedFile.delete();
			Toast.makeText(this, "Could not save", Toast.LENGTH_SHORT).show();
			return false;
		}
		Toast.makeText(this, "Save to : " + baseDir, Toast.LENGTH_SHORT).show();

		try {
			// Asks the media scanner to index the new file so galleries can list it;
			// MediaScanListener gets the result.
			MediaScannerConnection.scanFile(getApplicationContext(),
					new String[] { savedFile.getAbsolutePath() }, null,
					new MediaScanListener(this));

		} catch (Exception e) {
			Log.i("inCathc Block", "Hello welcome in catch blocke");
			System.out.println("error is==" + e);
		}
		return true;
	}

	/**
	 * Writes the current photo area as JPEG to cachedFile, the file that share sends; errors are
	 * only printed.
	 */
	protected void saveTempImage() {

		photoLayout.setDrawingCacheEnabled(true);
		photoLayout.layout(0, 0, photoLayout.getMeasuredWidth(),
				photoLayout.getMeasuredHeight());
		Bitmap bmp = photoLayout.getDrawingCache(true);

		try {
			FileOutputStream out = new FileOutputStream(cachedFile);
			bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException f) {
			f.printStackTrace();
		}

	}

	public void showFontDialog() {
		AssetManager am = getAssets();
		// fontFamilies is refreshed before FontAdapter is built, each time the dialog opens.
		fontFamilies = getResources().getStringArray(R.array.FontFamily);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		LayoutInflater inflater = getLayoutInflater();
		View v = inflater.inflate(R.layout.fonts_layout, null);
		builder.setView(v);

		ListAdapter listAdapter = new FontAdapter(this);
		// The chosen list item is handled by FontSelectDialogListener, which receives the
		// AssetManager.
		builder.setAdapter(listAdapter, new FontSelectDialogListener(this,am));
		builder.show();

	}

	public void showColorDialog() {

		// Opens with blue preselected; the choice goes to ColorChangeListener.
		ColorPickerDialog colorPicker = new ColorPickerDialog(this,
				Color.BLUE, new ColorChangeListener(this));
		colorPicker.show();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}

	@Override
	public void onClick(View v) {

		if (v == saveButton) {
			photoLayout.setDrawingCacheEnabled(true);

			// The cache bitmap is taken before saveImage, which turns the drawing cache off again
			// when it finishes.
			Bitmap bmp = Bitmap.createBitmap(photoLayout.getDrawingCache());

			// Share is allowed only when the save and this copy both worked.
			saved = saveImage();
			try {
				FileOutputStream out = new FileOutputStream(cachedFile);
				bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
			} catch (IOException f) {
				f.printStackTrace();
				saved = false;
			}
		}

		if (v == objectButton) {
			// Default Back handling finishes this screen and returns to whatever launched it.
			onBackPressed();

		}

		if (v == textButton) {
			// Any edit clears saved, so share needs a fresh save that includes the edit.
			saved = false;
			seekBarLayout.setVisibility(View.VISIBLE);

			showEditDialog(this);

			// Sets the bar ranges to 0-35 and 0-360 before the listeners are attached.
			sizeBar.setMax(35);
			rotationBar.setMax(360);

			try {
				sizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
				rotationBar.setOnSeekBarChangeListener(new TextRotationSeekListener(this));
				
			} catch (Exception e) {
			}

		}

		if (v == colorButton) {
			saved = false;

			showColorDialog();

		}

		if (v == fontButton) {
			saved = false;

			showFontDialog();
		}

		if (v == shareButton) {
			if (!saved)
				Toast.makeText(getApplicationContext(), "Save Your Work First",
						Toast.LENGTH_SHORT).show();
			else {
				// Shares a file Uri of cachedFile, which the save branch writes.
				Uri uri = Uri.fromFile(cachedFile);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_STREAM, uri);
				// A chooser lets the user pick the receiving app each time.
				startActivity(Intent.createChooser(share, "Share image using"));
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		loadBannerAd();

		saved = false;

		ready = true; // init

		// get all views
		objectButton = (ImageButton) findViewById(R.id.object);
		textButton = (ImageButton) findViewById(R.id.text);
		colorButton = (ImageButton) findViewById(R.id.color);
		fontButton = (ImageButton) findViewById(R.id.font);
		photoView = (ImageView) findViewById(R.id.image);
		saveButton = (ImageView) findViewById(R.id.save);
		shareButton = (ImageView) findViewById(R.id.share);
		shareButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		seekBarLayout = (LinearLayout) findViewById(R.id.seekbutton);
		photoLayout = (RelativeLayout) findViewById(R.id.mainPhoto);
		sizeBar = (SeekBar) findViewById(R.id.size);
		rotationBar = (SeekBar) findViewById(R.id.rotation);
		objectButton.setOnClickListener(this);
		textButton.setOnClickListener(this);
		fontButton.setOnClickListener(this);
		colorButton.setOnClickListener(this);
		// Sets cachedFile before any click can save or share.
		prepareTempFiles();
		android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.BELOW, R.id.title);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ABOVE, R.id.All_Btn_Layout);
		params.setMargins(5, 0, 5, 5);

		photoLayout.setLayoutParams(params);

		Intent activityLauncher = getIntent();
		// Defaults to true when the extra is absent; the grid listeners pass false along with a
		// drawable id in result.
		boolean fromGallery = activityLauncher.getBooleanExtra("img_gal", true);
		try {
			if (fromGallery) {

				// Uses the bitmap another screen left in SharedData.
				photoView.setImageBitmap(SharedData.photoBitmap);
			} else {
				Bitmap selectedPhotoBitmap = BitmapFactory.decodeResource(
						getResources(), activityLauncher.getExtras().getInt(
								"result"));

				// The grid image becomes the view's background rather than its image.
				photoView.setBackground(new BitmapDrawable(getResources(),
						selectedPhotoBitmap));

			}
		} catch (Exception e) {
		}
		// Touches on the photo go to TextOverlayTouchListener.
		photoView.setOnTouchListener(new TextOverlayTouchListener(this));

		gestureDetector = new GestureDetector(this,
				new DoubleTapIgnoreListener(this));

		String baseDir = Environment.getExternalStorageDirectory().toString();
		new File(baseDir + "/" + getString(R.string.app_name) + "/temp")
				.mkdirs();
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// tempFile holds the PNG between the save steps and is overwritten on every save.
			tempFile = new File(baseDir + "/" + getString(R.string.app_name)
					+ "/temp/", "TEMP_PHOTO_FILE_NAME1");
		} else {
			// Without external storage, tempFile and cachedFile resolve to the same app-private
			// path, so the PNG and the JPEG share one file.
			tempFile = new File(getFilesDir(), defaultFileName);
		}

	}

}
