package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.View;

import java.util.ArrayList;

/**
 * Opens the store page of the second top link (top_lay_left).
 */
class TopLinkClickListener2 implements View.OnClickListener {
    final HomeActivity activity;
    private final ArrayList items;

    TopLinkClickListener2(HomeActivity act, ArrayList list) {
        activity = act;
        items = list;
    }

    @Override
    public void onClick(View v) {
        ((AppItem) items.get(1)).openStorePage(activity);
    }
}
