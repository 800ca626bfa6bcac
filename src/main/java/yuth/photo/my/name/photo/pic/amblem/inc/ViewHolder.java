/*
 * Per-row cache of an app row's icon and name views.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{

    ImageView icon;
    TextView name;
}
