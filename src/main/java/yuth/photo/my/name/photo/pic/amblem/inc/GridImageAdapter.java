/*
 * Adapter that shows each drawable id in Grid.extraIds as a center-cropped image cell sized from
 * the screen's pixel dimensions.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

public class GridImageAdapter extends BaseAdapter implements ListAdapter{

    /**
     * Holds the array reference taken when the adapter is built; positions index straight into it.
     */
    int[] imageIds = Grid.extraIds;
    private Context context;
    final Grid grid;

    public GridImageAdapter(Grid grid1, Context context)
    {
        super();
        grid = grid1;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        return Integer.valueOf(imageIds[position]);
    }

    @Override
    public long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new ImageView is made on every call; convertView is not reused.
        ImageView img = new ImageView(context);
        img.setImageResource(imageIds[position]);
        img.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        DisplayMetrics dp = grid.getApplicationContext().getResources().getDisplayMetrics();
        // Cells are a third of the screen width by a fifth of its height, e.g. a 1080x1920 pixel
        // screen gives 360x384 cells.
        img.setLayoutParams(new android.widget.AbsListView.LayoutParams(dp.widthPixels / 3, dp.heightPixels / 5));
        return img;
    }
}
