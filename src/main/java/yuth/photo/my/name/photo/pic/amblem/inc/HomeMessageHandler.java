/*
 * Runs on the handler's thread and shows the lists the data tasks prepare: message 0 shows
 * linkItems as bottom links, and message 1 shows extraItems as top links.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler extends Handler {
    final HomeActivity activity;

    HomeMessageHandler(HomeActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other code, such as 99, does nothing here.
        switch (msg.what) {
            case 0:
                if (activity.linkItems.size() > 0) {
                    activity.showBottomLinks(activity.linkItems);
                }
                break;
            case 1:
                if (activity.extraItems.size() > 0) {
                    activity.showTopLinks(activity.extraItems);
                }
                break;
        }
    }
}
