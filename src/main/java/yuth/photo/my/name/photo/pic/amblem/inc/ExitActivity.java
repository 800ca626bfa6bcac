/*
 * Exit screen: it wires a yes and a no button, sets up an image loader, and when a network is up
 * starts LoadAppsTask; otherwise it shows an alert that cannot be dismissed without tapping OK.
 * fetchExitApps posts this package's name to exitUrl and parses the JSON "data" array into AppItem
 * entries for other packages. Each entry is added to appList, which is handed to
 * AppItem.setExitList. populateList then binds a list of items to the on-screen ListView. The back
 * key ends the whole process rather than returning to an earlier screen.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
public class ExitActivity extends Activity {
	Button yesButton;
	Button noButton;
	TextView titleView;
	ListView exitListView;
	ArrayList exitItems ;
	
	String jsonResponse;
	ViewHolder exitHelper;
	Context context;
	String packageName;
	String exitUrl=LinkHost.of("https://www.applinks.example/photoapp/exit/appexit.php");
	/**
	 * Collects fetched entries; nothing here clears it, so each fetchExitApps call appends to what
	 * earlier calls added.
	 */
	ArrayList appList=new ArrayList();
	ArrayList pendingItems=new ArrayList();
	Handler messageHandler = new ExitMessageHandler(this);
	 DisplayImageOptions imageOptions;
	    protected ImageLoader imageLoader = ImageLoader.getInstance();


		/**
		 * Binds items to R.id.listView_exit. The adapter and the click listener get the same list
		 * object, so a clicked position maps to the entry drawn in that row. The size test is true
		 * for any list, so an empty list still installs an empty adapter.
		 */
		void populateList(ArrayList items) {
			if(0<=items.size()){
				
				exitListView =(ListView)findViewById(R.id.listView_exit);
				
				AppListAdapter exitAdapter = new AppListAdapter(this, ExitActivity.this, R.layout.exit_listview_listitem, items);
				exitListView.setAdapter(exitAdapter);
				exitListView.setOnItemClickListener(new ExitItemClickListener(this, items));
			}
			
		}

		
	/**
	 * Runs the POST and the JSON parsing on the calling thread and returns only when done. A
	 * JSONException or IOException is dropped silently, and any entries added before the failure
	 * stay in appList.
	 */
	final void fetchExitApps() 
		{
	    	
				if(!exitUrl.equals(""))
				{
					DefaultHttpClient client=new DefaultHttpClient();
		    		// permitAll lifts StrictMode's checks on the current thread, so network access
		    		// made on it is not flagged by the policy.
		    		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    		StrictMode.setThreadPolicy(policy);
		            HttpPost httpPost=new HttpPost(exitUrl);
		            
		            try {
		            	List<NameValuePair> params = new ArrayList<NameValuePair>(3);
		            	params.add(new BasicNameValuePair("packagename", context.getPackageName()));
		            	httpPost.setEntity(new UrlEncodedFormEntity(params));
		            	
		            	try
		            	{
			    			HttpResponse httpResponse = client.execute(httpPost);
			    			
			    			HttpEntity httpEntity = httpResponse.getEntity();
			    			jsonResponse=EntityUtils.toString(httpEntity);
			    			
		    			}catch(Exception e){
			    			
		    				jsonResponse=null;
			    		}
		            
		            	// nothing was received
		            	if(jsonResponse == null)
		            	{
		            		return;
		            	}
		            	// jsonResponse is a field; a failed request clears it, so no earlier
		            	// body is parsed again.
		            	JSONObject jsonObject = new JSONObject(jsonResponse);
		            	// getJSONArray throws JSONException when "data" is missing or not an
		            	// array, which ends the parse with appList unchanged.
		            	JSONArray jsonArray = jsonObject.getJSONArray("data");
		            	for(int i=0;i<jsonArray.length();i++)
		                {
			                JSONObject exitObject = jsonArray.getJSONObject(i);
			                String appName = exitObject.getString("AppName");
			            	String pkgName = exitObject.getString("PkgName");
			            	String appIcon = exitObject.getString("AppIcon");
			            	packageName = getApplicationContext().getPackageName().trim();
			                
			                // this app itself is not listed
			                if(pkgName.equals(packageName) ==false )
			                {
			                	AppItem appItem=new AppItem();
			                	appItem.setAppName(appName);
			                	appItem.setPackageName(pkgName);
			                	appItem.setAppIcon(appIcon);
			                	appList.add(appItem);
			                	// Called after every add with the same appList reference, so the
			                	// last call passes the list holding every kept entry.
			                	AppItem.setExitList(appList);
			                	
			                }
		                }
		            	}
		            catch (JSONException e)
		            	{
				
		            	}
		            catch (IOException u)  
				
		            	{
		            	}
				}
		}

		
		/**
		 * Back and outside touches do not close this dialog; only the OK button, wired to
		 * DismissDialogListener, does.
		 */
		public void showAlert(String message) 
		{
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Alert !");
			alertDialog.setMessage(message);
			alertDialog.setCancelable(false);
			alertDialog.setButton("OK", new DismissDialogListener(this, alertDialog));
			alertDialog.show();
		}
		
	/**
	 * Returns true only when an active network exists, is connected or connecting, and reports
	 * both available and connected. For example, a network that is still connecting passes the
	 * first check but gives false at the inner one.
	 */
	public boolean isNetworkAvailable() {
			
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    	
	    	NetworkInfo info = cm.getActiveNetworkInfo();
	    	
	    	if (info != null) 
	    	{

	    		if (info.isConnectedOrConnecting()) 
	    		{
	    	            if (cm.getActiveNetworkInfo().isAvailable()&& cm.getActiveNetworkInfo().isConnected())
	    	            {
	    	            	return true;
	    	            }
	    	            else
	    	            {
	    	            	return false;
	    	            }
	    		
	    	    }else
	    	    {
	    	            
	    	    	return false;
	    	    }
	    	}else
	    	{
	    			
	    		return false;
	    	}
		}
		
		@Override
		public void onBackPressed()
		{
				// Moves the task behind other apps, then kills this app's own process, so back
				// here ends the app instead of showing a previous screen.
				moveTaskToBack(true);
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				finish();
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			// Window features must be requested before setContentView, otherwise Android throws an
			// AndroidRuntimeException.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.exit_link_layout);
			context=this;
			yesButton=(Button)findViewById(R.id.yes);
			yesButton.setOnClickListener(new ExitYesClickListener(this));
			noButton=(Button)findViewById(R.id.no);
			noButton.setOnClickListener(new ExitHomeListener(this));
			
	    	// ImageLoader is a process-wide singleton; this initialises it with the library's
	    	// default configuration.
	    	imageLoader.init(ImageLoaderConfiguration.createDefault(ExitActivity.this));
	    	
	    	// One placeholder drawable covers loading, empty URI and failed loads, and images are
	    	// cached in memory and on disk. RGB_565 uses 2 bytes per pixel instead of 4, e.g. a
	    	// 100x100 icon takes 20,000 bytes.
	    	imageOptions = new DisplayImageOptions.Builder()
	    	.showImageOnLoading(R.drawable.exit_sample_loading)
	        
	    	.showImageForEmptyUri(R.drawable.exit_sample_loading)
	        
	    	.showImageOnFail(R.drawable.exit_sample_loading)
	    	
	    	.cacheInMemory(true)
	    	.cacheOnDisk(true)
	    	.considerExifParams(true)
	    	
	    	.bitmapConfig(Bitmap.Config.RGB_565)
	    	
	    	.build();
			
			// The list is fetched only with a network; without one the alert appears and no task
			// starts in this onCreate.
			if(isNetworkAvailable())
			{
				new LoadAppsTask(this).execute();
				
			}
			else
			{
				showAlert("Please Connect Internet !!!!");
			}
			
			
	    	}
}
