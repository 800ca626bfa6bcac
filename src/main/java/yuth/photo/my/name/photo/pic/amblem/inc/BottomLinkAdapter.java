/*
 * Binds each AppItem to a row inflated from the given layout, showing its name and handing its
 * image URL and icon view to activity.imageLoader. Rows are recycled: a new row gets a HomeHelper
 * holding its two views as its tag, and a recycled row reuses that tag instead of looking the
 * views up again.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BottomLinkAdapter extends ArrayAdapter<AppItem> {
    final HomeActivity activity;
    Context context;
    ArrayList<AppItem> items = new ArrayList<>();
    int layoutResId;

    public BottomLinkAdapter(HomeActivity act, Context context, int layoutResourceId, ArrayList<AppItem> items) {
        super(context, layoutResourceId, items);
        activity = act;
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, parent, false);

            activity.homeHelper = new HomeHelper();
            activity.homeHelper.icon = (ImageView) convertView.findViewById(R.id.bottom_icon);
            activity.homeHelper.name = (TextView) convertView.findViewById(R.id.bottom_name);
            convertView.setTag(activity.homeHelper);
        } else {
            // activity.homeHelper is overwritten on every call, so it only refers to the row bound
            // last.
            activity.homeHelper = (HomeHelper) convertView.getTag();
        }
        AppItem item = items.get(position);

        activity.imageLoader.displayImage(item.getImageUrl(), activity.homeHelper.icon);

        activity.homeHelper.name.setText(item.getAppName());

        return convertView;
    }
}
