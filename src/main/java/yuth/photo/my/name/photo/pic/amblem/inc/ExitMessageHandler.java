package yuth.photo.my.name.photo.pic.amblem.inc;

import android.os.Handler;
import android.os.Message;

class ExitMessageHandler extends Handler {
    final ExitActivity exitActivity;

    ExitMessageHandler(ExitActivity exitactivity) {
        exitActivity = exitactivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // What 0 lists the loaded apps, when there are any; other codes, such as 99, are ignored.
        if (msg.what == 0 && exitActivity.pendingItems.size() > 0) {
            exitActivity.populateList(exitActivity.pendingItems);
        }
    }
}
