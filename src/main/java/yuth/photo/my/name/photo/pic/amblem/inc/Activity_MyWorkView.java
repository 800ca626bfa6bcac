/*
 * Decodes the file named by "imgPath" into the one image view. decodeFile gives null for a missing
 * or undecodable path, and the view is then left empty.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one saved picture, the one at "imgPath".
 */
public class Activity_MyWorkView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork_view);
        ImageView image = (ImageView) findViewById(R.id.mywork_image);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));
    }
}
