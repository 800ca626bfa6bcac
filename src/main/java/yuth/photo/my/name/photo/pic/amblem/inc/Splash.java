/*
 * Launch screen that requests an interstitial ad and schedules SplashDelayTask to run ten seconds
 * later on the main thread.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

	boolean adLoaded = false;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		
		// interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		interstitialAd.loadAd(adRequest);
		// Set as soon as the request is sent, before any load result arrives.
		adLoaded = true;

		// InterstitialAdListener receives this activity and handles the ad's callbacks.
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		new Handler().postDelayed(new SplashDelayTask(this), 10000);

		
	}

	
}
