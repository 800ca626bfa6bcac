/*
 * Fills a grid with saved photos. Each PhotoItem gives a title and a file path. getView inflates
 * or recycles a cell, keeps its views in a GridItemHolder, sets the title and asks the shared
 * ImageLoader to show the file. The constructor sets up the ImageLoader singleton with a default
 * configuration before any getView runs. Every cell is sized to a third of the screen height.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class MyWorkImageAdapter extends ArrayAdapter {
    private Context context;
    /**
     * Replaced by the constructor's data list, which the superclass also holds, so getView reads
     * the same list that getCount counts.
     */
    private ArrayList items = new ArrayList();
    ImageLoader loader;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int layoutResId;

    public MyWorkImageAdapter(Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = data;
        this.imageLoader = ImageLoader.getInstance();
        // The gallery icon shows while an image loads and also when the uri is empty.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder holder;
        if (convertView == null) {
            // The context must be an Activity for getLayoutInflater to work. Passing parent with
            // false applies its layout params without attaching the view.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            holder = new GridItemHolder();
            holder.title = (TextView) convertView.findViewById(R.id.text);
            holder.image = (ImageView) convertView.findViewById(R.id.mywork_grid_image);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout_grid_item);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }
        // Every element must be a PhotoItem, or this cast throws.
        PhotoItem item = (PhotoItem) this.items.get(position);
        holder.title.setText(item.getTitle());
        try {
            this.imageLoader.displayImage("file://" + item.getPath(), holder.image, new GridImageLoadListener(this));
            // The height is heightPixels / 3 with integer division; a screen 1920 pixels tall
            // gives 640.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        } catch (Exception e) {
            // The same size is applied when displayImage throws, so the failed cell keeps the
            // grid's row height.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        }
        return convertView;
    }
}
