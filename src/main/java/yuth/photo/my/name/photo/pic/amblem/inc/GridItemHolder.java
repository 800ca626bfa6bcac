/*
 * Keeps a grid cell's three child views so that MyWorkImageAdapter looks them up once per inflated
 * view.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GridItemHolder {
    ImageView image;
    RelativeLayout layout;
    TextView title;
}
