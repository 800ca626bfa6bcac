/*
 * Supplies one preview cell for each font path in the FontFamily string array. Each cell shows a
 * sample text in that typeface, white on the back_color background. getItem returns null and
 * getItemId returns 0 for every row, so callers must pick a font by its position.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class FontAdapter extends BaseAdapter {
    /**
     * Holds the cell built by the most recent getView call and is reassigned on each call, so it
     * does not belong to any one row.
     */
    public TextView textView;
    public String[] fonts;
    public Typeface typeface;
    final MainActivity activity;

    FontAdapter(MainActivity activity) {
        this.activity = activity;
        // Loaded once here. getCount and getView both index into this array, so a position must be
        // below its length.
        this.fonts = this.activity.getResources().getStringArray(R.array.FontFamily);
    }

    @Override
    public int getCount() {
        return this.fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast to TextView, so convertView must come from this adapter.
        if (convertView == null) {
            this.textView = new TextView(this.activity.getApplicationContext());
        } else {
            this.textView = (TextView) convertView;
        }
        // A Typeface is created from assets on every call, recycled rows included. The path must
        // name a font file in assets, or createFromAsset throws.
        this.typeface = Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), this.fonts[position]);
        this.textView.setTypeface(this.typeface);
        this.textView.setText("My Name Pics");
        this.textView.setPadding(4, 4, 4, 4);
        this.textView.setTextColor(Color.WHITE);
        this.textView.setBackgroundColor(this.activity.getResources().getColor(R.color.back_color));
        this.textView.setGravity(Gravity.CENTER);
        // The width and height below are in pixels.
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f);
        // Cells are fixed at 70 by 150, whatever the screen density.
        this.textView.setWidth(70);
        this.textView.setHeight(150);
        return this.textView;
    }
}
