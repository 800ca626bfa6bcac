/*
 * Supplies rows for a list of AppItem entries, each showing an app icon and the app name. The icon
 * URL and view go to exitActivity.imageLoader. Rows are reused, and their two child views are kept
 * in a ViewHolder tag, so the lookups run once per inflated row.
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

class AppListAdapter extends ArrayAdapter<AppItem>
{

    int layoutResId;
    Context context;
    /**
     * Same list that is handed to the superclass; getView reads entries from here by position.
     */
    ArrayList items;
    final ExitActivity exitActivity;

    public AppListAdapter(ExitActivity exitactivity, Context context, int layoutResourceId, ArrayList list)
    {
        super(context, layoutResourceId, list);
        exitActivity = exitactivity;
        layoutResId = layoutResourceId;
        this.context = context;
        items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        if(row == null)
        {
            // The cast requires the context passed in to be an Activity.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
           

            // The holder is kept in the shared exitActivity.exitHelper field, which every getView
            // call overwrites.
            exitActivity.exitHelper = new ViewHolder();
            exitActivity.exitHelper.icon = (ImageView)row.findViewById(R.id.exit_page_appicon);
            exitActivity.exitHelper.name = (TextView)row.findViewById(R.id.exit_page_appname);

            row.setTag(exitActivity.exitHelper);
        }
        else
        {
            exitActivity.exitHelper = (ViewHolder)row.getTag();
        }

        AppItem appItem = (AppItem)items.get(position);

        exitActivity.imageLoader.displayImage(appItem.getImageUrl(), exitActivity.exitHelper.icon);

        exitActivity.exitHelper.name.setText(appItem.getAppName());
        // setTextSize(float) takes scaled pixels.
        exitActivity.exitHelper.name.setTextSize(18);

        
        return row;
    }
}
