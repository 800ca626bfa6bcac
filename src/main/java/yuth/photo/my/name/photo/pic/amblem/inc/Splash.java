package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * Requests an interstitial and posts SplashDelayTask to run after 10000 ms.
 */
public class Splash extends Activity {

	boolean adLoaded = false;
	com.google.android.gms.ads.i interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		
		// interstitial
		interstitialAd = new com.google.android.gms.ads.i(this);
		interstitialAd.a(getString(R.string.interstitial));
		com.google.android.gms.ads.d adRequest = new com.google.android.gms.ads.f()
				.a();

		interstitialAd.a(adRequest);
		// Set right after the request call, not from a load callback.
		adLoaded = true;

		interstitialAd.a(new InterstitialAdListener(this));
		new Handler().postDelayed(new SplashDelayTask(this), 10000);

		
	}

	
}
