/*
 * Holds one list row's icon and name views, stored as the row's tag.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.widget.ImageView;
import android.widget.TextView;

class HomeHelper {
    ImageView icon;
    TextView name;
}
