/*
 * Static holders that pass bitmaps, a selected index, resource ids and share data between screens
 * without going through intents. The values last as long as the process.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.graphics.Bitmap;
import android.net.Uri;

public class SharedData {
	
	/**
	 * Read by MainActivity when it is launched without img_gal set to false.
	 */
	public static Bitmap photoBitmap;
	public static Bitmap previewBitmap;
	public static Bitmap thumbnailBitmap;
	public static Bitmap photoBorderBitmap;
	public static Bitmap backgroundBitmap;
	public static Bitmap stickerBitmap;
	public static Bitmap overlayBitmap;
	public static Bitmap cropBitmap;
	public static Bitmap frameBitmap;
	
	/**
	 * Starts at 0 in each new process.
	 */
	public static int selectedIndex=0;
	
			public static final String firstKey = "e2";
			public static final String secondKey = "e1";
			public static final String thirdKey = "a1";				
			public static final String fourthKey = "a3";
			public static final String fifthKey = "a5";
			public static final String sixthKey = "a2";
	    
		    public static int[] imageResIds;
        public static String shareText;
        public static Uri shareUri;
       
	}
