package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.View;

import java.util.ArrayList;

/**
 * Opens the store page of the first top link (top_lay).
 */
class TopLinkClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final ArrayList items;

    TopLinkClickListener(HomeActivity act, ArrayList list) {
        activity = act;
        items = list;
    }

    @Override
    public void onClick(View v) {
        ((AppItem) items.get(0)).openStorePage(activity);
    }
}
