/*
 * Main landing screen: it shows a banner, preloads two interstitials, fetches two lists of other
 * apps when a network is up, and routes the start, folder, rate and back actions. loadFrontItems
 * and loadTopItems each post this package's name to their URL and parse the JSON "data" array into
 * AppItem lists that leave out this app. Both loaders use the response field as a shared scratch
 * buffer. showTopLinks and showBottomLinks turn such lists into a pulsing pair of top icons and a
 * bottom grid. The start and folder buttons show an interstitial if one is loaded, else open their
 * screen, and on API 23 and up they first need storage permission.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class HomeActivity extends Activity
{
	/**
	 * Tags the storage request in checkStoragePermission so onRequestPermissionsResult can match
	 * its answer.
	 */
	private static final int PERMISSION_REQUEST_CODE = 100;
	@SuppressLint("NewApi")
	String response;
	ArrayList menuItems;
	GridView bottomGrid;
	InterstitialAd firstInterstitial;
	InterstitialAd secondInterstitial;
	
	private Context context;
	HomeHelper homeHelper;
	String frontUrl=LinkHost.of("https://www.applinks.example/photoapp/front/appfront.php");
	String topUrl=LinkHost.of("https://www.applinks.example/photoapp/top/apptop.php");
	ArrayList<AppItem> frontItems =new ArrayList<AppItem>();
	ArrayList linkItems=new ArrayList();
	ArrayList<AppItem> topItems=new ArrayList<AppItem>();
	ArrayList extraItems=new ArrayList();
	String packageName;
	public static Activity currentActivity;
    Handler handler = new HomeMessageHandler(this);
    DisplayImageOptions imageOptions;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    
   
    
	/**
	 * The positive button runs callback; Cancel has no listener, so it only closes the dialog.
	 */
	private void showMessageDialog(String message, android.content.DialogInterface.OnClickListener callback) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", callback).setNegativeButton("Cancel", null).create().show();
	}
    
    /**
     * Needs at least two items: entries 0 and 1 fill the top_lay and top_lay_left icons, and a
     * shorter list throws IndexOutOfBoundsException at list.get. Both click listeners receive the
     * whole list.
     */
    final void showTopLinks(ArrayList list ){
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.top_lay);
        layout.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView)findViewById(R.id.top_gift);
        
        RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.top_lay_left);
        layout2.setVisibility(View.VISIBLE);
        ImageView imageView2 = (ImageView)findViewById(R.id.top_gift_left);
        
        // Scales from 100% to 90% around the view's centre. With the 600 ms duration, REVERSE mode
        // and infinite repeats set below, each icon shrinks for 600 ms and grows back for 600 ms
        // without end. Both layouts share this one Animation object, so they pulse in step.
        Animation scaleAnimation = new ScaleAnimation(1.0f,0.9f,1.0f,0.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        layout.startAnimation(scaleAnimation);
        layout2.startAnimation(scaleAnimation);
        scaleAnimation.setDuration(600);
        
        scaleAnimation.setInterpolator(new LinearInterpolator());
        
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        
        
        AppItem appItem=(AppItem)list.get(0);
        
        // This overload is not given imageOptions, so the placeholder and caching choices built in
        // onCreate do not apply to these icons.
        imageLoader.displayImage(appItem.getImageUrl(), imageView);
        
        
        layout.setOnClickListener(new TopLinkClickListener(this, list));
        
        AppItem appItem2=(AppItem)list.get(1);
        
        imageLoader.displayImage(appItem2.getImageUrl(), imageView2);
        layout2.setOnClickListener(new TopLinkClickListener2(this, list));
    }
    
    
    /**
     * Inflates a fresh copy of yuth_front_link_layout into link_layout on each call, so calling it
     * twice stacks two grids. The local bottomGrid hides the field of the same name, which stays
     * unset here. The adapter and click listener share items, so a clicked position matches its
     * cell.
     */
    final void showBottomLinks(ArrayList items){
        if(0<=items.size()){
            RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.link_layout);
            relativeLayout.setVisibility(View.VISIBLE);
            LayoutInflater linkLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View linkView = linkLayoutInflater.inflate(R.layout.yuth_front_link_layout, null);
            relativeLayout.addView(linkView);
            GridView bottomGrid = (GridView)linkView.findViewById(R.id.bottom_gridview);
            bottomGrid.setAdapter(new BottomLinkAdapter(this, context, R.layout.yuth_front_listitem, items));
            bottomGrid.setOnItemClickListener(new BottomLinkClickListener(this, items));
        }
    }
    
    /**
     * Both interstitials use the same unit id but separate listeners; the banner lookup needs the
     * layout already set.
     */
    private void setupAds(){
		/**
		 * Admob Banner
		 */
		AdView mAdView = (AdView) findViewById(R.id.banner_ad);
		mAdView.loadAd(new AdRequest.Builder().build());

		/**
		 * Interstitial Ad
		 */
		firstInterstitial = new InterstitialAd(this);
		firstInterstitial.setAdUnitId(getString(R.string.interstitial));
		firstInterstitial.setAdListener(new FirstInterstitialListener(this));

		firstInterstitial.loadAd(new AdRequest.Builder().build());
		
		
		 secondInterstitial = new InterstitialAd(this);
		 secondInterstitial.setAdUnitId(getString(R.string.interstitial));
		 secondInterstitial.setAdListener(new SecondInterstitialListener(this));

		secondInterstitial.loadAd(new AdRequest.Builder().build());
		
		
	}
    
    /**
     * Blocking fetch on the calling thread. For a body like
     * {"data":[{"AppName":..,"PkgName":..,"AppIcon":..}]}, each element with another package
     * becomes one AppItem appended to frontItems. frontItems is never cleared here, so repeated
     * calls append again. A JSONException or IOException ends the loop silently and keeps what was
     * already added.
     */
    final void loadFrontItems(){
        
        
        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(frontUrl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            
            try{
                
                // Execute HTTP Post Request
                HttpResponse response = client.execute(post);
                HttpEntity entity = response.getEntity();
                // this.response is shared with loadTopItems; a failed request clears it, so the
                // null check below catches it.
                this.response=EntityUtils.toString(entity);
            }catch(Exception e){
                this.response=null;
            }
            // nothing was received
            if(this.response == null)
            {
                return;
            }
            // Logs the whole body at info level on every successful request.
            Log.i("Response : ", this.response);
            JSONObject responseJSON = new JSONObject(this.response);
            // A missing or non-array "data" throws JSONException, caught below, and leaves
            // frontItems untouched.
            JSONArray itemArray = responseJSON.getJSONArray("data");
            for(int i=0;i<itemArray.length();i++)
            {
                JSONObject object = itemArray.getJSONObject(i);
                String appname = object.getString("AppName");
                String pkgname = object.getString("PkgName");
                String appicn = object.getString("AppIcon");
                // Recomputed for each element; the trimmed own package name is what PkgName is
                // compared against.
                packageName = getApplicationContext().getPackageName().trim();
                
                // this app itself is not listed
                if(pkgname.equals(packageName) == false )
                {
                	AppItem item = new AppItem();
                item.setAppName(appname);
                item.setPackageName(pkgname);
                item.setAppIcon(appicn);
                frontItems.add(item);
                // loadTopItems passes topItems to the same setter, so both lists go through
                // setHomeList.
                AppItem.setHomeList(frontItems);
                }
               
            }
        } catch(JSONException|IOException e){}
    }
    /**
     * Fills topItems from topUrl, skipping the entry for this app's own package.
     */
    final void loadTopItems(){
       DefaultHttpClient client = new DefaultHttpClient();
       HttpPost post = new HttpPost(topUrl);
       try {
          List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
          nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
          post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
          try{
               
             // Execute HTTP Post Request
             HttpResponse response = client.execute(post);
             HttpEntity entity = response.getEntity();
             // Overwrites whatever loadFrontItems left in the shared field.
             this.response=EntityUtils.toString(entity);
          }catch(Exception e){
             this.response=null;
          }
          // nothing was received
          if(this.response == null)
          {
             return;
          }
          Log.i("Response : ", this.response);
          JSONObject responseJSON = new JSONObject(this.response);
          JSONArray itemArray = responseJSON.getJSONArray("data");
          for(int i=0;i<itemArray.length();i++){
             JSONObject object = itemArray.getJSONObject(i);
                
               
               
                String appname = object.getString("AppName");
                String pkgname = object.getString("PkgName");
                String appicn = object.getString("AppIcon");
                packageName = getApplicationContext().getPackageName().trim();
                if(pkgname.equals(packageName) == false )
                {
                	AppItem item = new AppItem();
                item.setAppName(appname);
                item.setPackageName(pkgname);
                item.setAppIcon(appicn);
                topItems.add(item);
                // Called after every add with topItems; when both loaders run, the list passed
                // last depends on which loader added an item last.
                AppItem.setHomeList(topItems);
                }
             
          }
       } catch(JSONException|IOException e){}
    }
    
    /**
     * Both interstitials must already exist, so this works only after setupAds has run in
     * onCreate.
     */
    protected void reloadAds(){
    	firstInterstitial.loadAd(new AdRequest.Builder().build());
    	secondInterstitial.loadAd(new AdRequest.Builder().build());
    }
    /**
     * True only when an active network exists, is connected or connecting, and reports both
     * available and connected; any other state gives false.
     */
    public boolean isNetworkAvailable() {

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null)
		{

			if (info.isConnectedOrConnecting())
			{
					if (cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected())
					{
						return true;
					}
					else
					{
						return false;
					}

			}
			else
			{

				return false;
			}
		}
		else
		{

			return false;
		}
	}
    
    
    /**
     * Returns true when both read and write storage are granted. Otherwise it asks only for the
     * missing ones and returns false, and the answer arrives later in onRequestPermissionsResult.
     * For example, write granted and read denied requests just READ_EXTERNAL_STORAGE.
     */
    public boolean checkStoragePermission()
	{

		int writePermission = ContextCompat.checkSelfPermission(HomeActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int readPermission = ContextCompat.checkSelfPermission(HomeActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
		List<String> permissionsNeeded = new ArrayList<String>();

		if (writePermission != PackageManager.PERMISSION_GRANTED)
		{
			permissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

		}

		if (readPermission != PackageManager.PERMISSION_GRANTED)
		{
			permissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);

		}

		if (permissionsNeeded.isEmpty())
		{
			return true;
		}

		else
		{
			ActivityCompat.requestPermissions(HomeActivity.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
			return false;
		}
	}
    

	public void folder_click(View v)
	{
		// Below API 23, storage access is granted at install, so no runtime check is made.
		if (Build.VERSION.SDK_INT < 23)
		{
			// Activity_MyWork opens directly only when firstInterstitial.isLoaded() is false.
			if (firstInterstitial.isLoaded())
			{
				firstInterstitial.show();

			}

			else
			{
				Intent i = new Intent(getApplicationContext(), Activity_MyWork.class);
				startActivity(i);
			}

		}

		else if (Build.VERSION.SDK_INT >= 23)
		{

			// When permission is missing, this tap only raises the request; the result callback
			// does not open Activity_MyWork, so the user taps again after granting.
			boolean hasPermission = checkStoragePermission();
			if (hasPermission) {

				if (firstInterstitial.isLoaded())
				{
					firstInterstitial.show();
				}
				else
				{
					Intent i = new Intent(getApplicationContext(), Activity_MyWork.class);
					startActivity(i);
				}
			}
		}
		
		

		
	}
    @Override
    public void onBackPressed() {
        // ExitActivity replaces this screen, and finish removes this one from the back stack.
        Intent i = new Intent(getApplicationContext(),ExitActivity.class);
        startActivity(i);
        finish();
    }
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Any exception during setup is printed and swallowed, so a failure leaves the screen
		// partly built instead of crashing.
		try{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		// setupAds looks up the banner by id, so it must follow setContentView.
		setupAds();
		context=this;
		
		// ImageLoader is a process-wide singleton shared with ExitActivity, which also calls init
		// on it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(HomeActivity.this));
     	
     	imageOptions = new DisplayImageOptions.Builder()
     	.showImageOnLoading(R.drawable.exit_sample_loading)
         
     	.showImageForEmptyUri(R.drawable.exit_sample_loading)
         
     	.showImageOnFail(R.drawable.exit_sample_loading)
     	
     	.cacheInMemory(true)
     	.cacheOnDisk(true)
     	.considerExifParams(true)
     	
     	.bitmapConfig(Bitmap.Config.RGB_565)
     	
     	.build();
		
		// Both loading tasks start only with a network; offline, no task starts and no message is
		// shown.
		if(isNetworkAvailable())
		{
			    new FrontDataTask(this).execute();
			    new BottomDataTask(this).execute();
		}
		
	}
		catch(Exception e){
			e.printStackTrace();
		}
		
	}


	public void start_click(View v)
	{
		
		// Same flow as folder_click, but with secondInterstitial and HomeScreen as the target.
		if (Build.VERSION.SDK_INT < 23)
		{
			if (secondInterstitial.isLoaded())
			{
				secondInterstitial.show();
			}
			else
			{
				Intent i = new Intent(getApplicationContext(), HomeScreen.class);
				startActivity(i);
			}

		}

		else if (Build.VERSION.SDK_INT >= 23)
		{
			// Without permission this tap only raises the request; the result callback does not
			// open HomeScreen.
			boolean hasPermission = checkStoragePermission();
			if (hasPermission)
			{
				if (secondInterstitial.isLoaded())
				{
					secondInterstitial.show();
				}

				else
				{
					Intent i = new Intent(getApplicationContext(), HomeScreen.class);
					startActivity(i);
				}
			}
		}
		

		
	}

	  @Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

			  switch (requestCode) {
			  case PERMISSION_REQUEST_CODE:
			  {

				  // Both permissions start as granted, so one missing from this result counts as
				  // granted. For example, permissions [READ] with results [DENIED] leaves WRITE
				  // granted and READ denied, which takes the denied branch.
				  Map<String, Integer> perms = new HashMap<String, Integer>();
				  perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
				  perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
				  // Fill with results
				  if (grantResults.length > 0)
				  {
					  // Runs only when grantResults is non-empty; an empty result means the
					  // request was interrupted, and then nothing is shown.
					  for (int i = 0; i < permissions.length; i++)
						  perms.put(permissions[i], grantResults[i]);
					  
					  // The system asks for a rationale after a plain denial, and then the
					  // dialog's OK re-runs checkStoragePermission. When neither permission needs
					  // a rationale, the toast sends the user to settings instead.
					  if (perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED  )
					  {
						  // Permission Denied
						  if( ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)  )
						  {
							  // Show an explanation to the user *asynchronously* -- don't block

							  showMessageDialog("Storage Permission required for this app", new DialogInterface.OnClickListener()
								{ 

									@Override
									public void onClick(DialogInterface dialog2, int which) {
										// Asks again for whichever permissions are still missing.
										checkStoragePermission();


									}
								});
						  
						  }
						  else{
							  Toast.makeText(HomeActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
							  .show();
							  
						  }
					  }

					
				  }
			  }
			  break;

			  default:
			  {
				
			  }
			  }

		}

		public void rate_click(View v)
	{
		// The market scheme opens the store app's page for this package. If no app handles that
		// scheme, ActivityNotFoundException leads to the https store page instead.
		Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
		try 
		{
			startActivity(goToMarket);
		} 
		catch(ActivityNotFoundException e)
		{
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() )));
		}
	}
}
