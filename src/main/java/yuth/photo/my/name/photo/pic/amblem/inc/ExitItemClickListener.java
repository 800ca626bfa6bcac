/*
 * Opens the store page of the tapped exit-list app. The list has to be in the adapter's order,
 * because the tapped position indexes it directly, and every item must be an AppItem or the cast
 * fails.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app in the exit list.
 */
class ExitItemClickListener implements AdapterView.OnItemClickListener {
    final ExitActivity exitActivity;
    private final ArrayList items;

    ExitItemClickListener(ExitActivity exitactivity, ArrayList list) {
        exitActivity = exitactivity;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((AppItem) items.get(position)).openStorePage(exitActivity);
    }
}
