package yuth.photo.my.name.photo.pic.amblem.inc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Same scheme as BottomDataTask, but it picks two distinct random topItems into extraItems and
 * signals with message 1.
 */
class FrontDataTask extends AsyncTask<Void, Void, Void> {
    final HomeActivity activity;

    FrontDataTask(HomeActivity act) {
        activity = act;
    }

    protected Void loadItems(Void... unused) {
        try {
            activity.loadTopItems();

            // The size check is on topItems, which loadTopItems runs before.
            if (activity.topItems.size() > 1) {
                Random random = new Random();
                activity.extraItems = new ArrayList<>(2);
                // Replaces activity.menuItems, the same field BottomDataTask assigns.
                activity.menuItems = new ArrayList<>(2);

                int menuCount = 0;
                int randIndex = 0;
                int col = 2;
                // Ends only after col distinct indices are found, so it runs only when topItems
                // holds at least two.
                while (menuCount < col) {
                    randIndex = random.nextInt(activity.topItems.size());
                    if (activity.menuItems.contains(randIndex)) {
                        if (!activity.menuItems.contains(randIndex)) {
                            activity.menuItems.add(randIndex);
                            AppItem item = activity.topItems.get(randIndex);
                            activity.extraItems.add(item);
                            menuCount += 1;
                        }
                    } else {
                        activity.menuItems.add(randIndex);
                        AppItem item = activity.topItems.get(randIndex);
                        activity.extraItems.add(item);
                        menuCount += 1;
                    }

                }


            }
            // Update the UI
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
        } catch (Exception e) {
            // Any exception sends 99 in place of 1.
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
