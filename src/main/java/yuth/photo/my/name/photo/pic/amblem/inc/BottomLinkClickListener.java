package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app in the bottom grid.
 */
class BottomLinkClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;
    private final ArrayList items;

    BottomLinkClickListener(HomeActivity act, ArrayList list) {
        activity = act;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((AppItem) items.get(position)).openStorePage(activity);
    }
}
