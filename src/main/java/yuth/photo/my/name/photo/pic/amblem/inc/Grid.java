/*
 * Image-grid screen: it shows a GridView backed by GridImageAdapter and stores the int array
 * passed as the "obj" extra in the static extraIds. It also runs a banner and an interstitial, and
 * a StartApp ad on back press.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Grid extends Activity{
	private StartAppAd startAppAd = new StartAppAd(this);
	int selectedPosition;
	InterstitialAd interstitialAd;
	
	private void loadAds(){
		/**
		 * Admob Banner
		 */
		AdView mAdView = (AdView) findViewById(R.id.banner_ad);
		mAdView.loadAd(new AdRequest.Builder().build());

		/**
		 * Interstitial Ad
		 */
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.setAdListener(new GridAdListener(this));

		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		
	}
	/**
	 * Reuses the interstitial object made by loadAds, so loadAds, run from onCreate, must come
	 * first.
	 */
	protected void reloadInterstitial(){

		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		
	}
	
	
	
	
	
	
	
	/**
	 * Static, so one value is shared by all Grid instances and each onCreate overwrites it; it is
	 * null when the intent has no "obj" extra.
	 */
	static int[] extraIds;
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity first; the StartApp ad is then loaded and its
		// back handling runs.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_layout);

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		
		// loadAds looks up the banner by id, so it must follow setContentView.
		loadAds();
		
		extraIds = getIntent().getIntArrayExtra("obj");
		
		GridView gv = (GridView)findViewById(R.id.grid_view);
		gv.setAdapter(new GridImageAdapter(this, Grid.this));
		
		gv.setOnItemClickListener(new GridItemClickListener(this));

	
	}
	
	
}
