package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Grid extends Activity{
	private StartAppAd startAppAd = new StartAppAd(this);
	int pendingAdCount;
	com.google.android.gms.ads.i interstitialAd;
	
	private void loadAds(){
		/**
		 * Admob Banner
		 */
		AdView mAdView = (AdView) findViewById(R.id.banner_ad);
		mAdView.a(new com.google.android.gms.ads.f().a());

		/**
		 * Interstitial Ad
		 */
		interstitialAd = new com.google.android.gms.ads.i(this);
		interstitialAd.a(getString(R.string.interstitial));
		interstitialAd.a(new GridAdListener(this));

		interstitialAd.a(new com.google.android.gms.ads.f().a());
		
		
	}
	/**
	 * Needs loadAds to have run first, since interstitialAd is only created there.
	 */
	protected void reloadInterstitial(){

		interstitialAd.a(new com.google.android.gms.ads.f().a());
		
		
	}
	
	
	
	
	
	
	
	static int[] extraIds;
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first, so this activity is already finishing when the StartApp
		// calls follow.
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
		
		loadAds();
		
		// Null when the starting intent has no int array under "obj". The field is static, so it
		// keeps the last Grid's value.
		extraIds = getIntent().getIntArrayExtra("obj");
		
		GridView gv = (GridView)findViewById(R.id.grid_view);
		gv.setAdapter(new GridImageAdapter(this, Grid.this));
		
		gv.setOnItemClickListener(new GridItemClickListener(this));

	
	}
	
	
}
