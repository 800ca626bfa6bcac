/*
 * Fills the activity's linkItems with three randomly chosen, non-repeating entries from frontItems
 * on an AsyncTask worker thread. The chosen indices are recorded in menuItems. loadItems does the
 * work inside doInBackground and then posts message 0 to activity.handler, so the list is shown
 * from the handler's thread; any exception posts 99 instead. Results are shared only through
 * HomeActivity fields, which each run overwrites.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class BottomDataTask extends AsyncTask<Void, Void, Void> {
    final HomeActivity activity;

    BottomDataTask(HomeActivity act) {
        activity = act;
    }

    protected Void loadItems(Void... unused) {
        try {
            activity.loadFrontItems();

            // With two or fewer front items, linkItems and menuItems keep their earlier values and
            // message 0 is still sent.
            if (activity.frontItems.size() > 2) {
                Random random = new Random();
                activity.linkItems = new ArrayList<>(3);
                activity.menuItems = new ArrayList<>(3);

                int menuCount = 0;
                int randIndex = 0;
                // The loop ends only after three distinct indices are found, so it runs only with
                // at least three front items.
                while (menuCount < 3) {
                    // A repeated index is skipped and drawn again on the next pass; with five
                    // items, the draws 4, 1, 4, 0 keep 4, 1 and 0.
                    randIndex = random.nextInt(activity.frontItems.size());
                    if (activity.menuItems.contains(randIndex)) {
                        if (!activity.menuItems.contains(randIndex)) {
                            activity.menuItems.add(randIndex);
                            AppItem item = activity.frontItems.get(randIndex);
                            activity.linkItems.add(item);
                            menuCount += 1;
                        }
                    } else {
                        activity.menuItems.add(randIndex);
                        AppItem item = activity.frontItems.get(randIndex);
                        activity.linkItems.add(item);
                        menuCount += 1;
                    }

                }

            }
            // Update the UI
            activity.handler.sendMessage(activity.handler.obtainMessage(0));

        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return (null);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadItems(params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void finishLoad(Void unused) {
        super.onPostExecute(unused);

    }

    @Override
    protected void onPostExecute(Void result) {
        finishLoad(result);
    }
}
