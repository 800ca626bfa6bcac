package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.View;

/**
 * Yes on the exit screen leaves the app, as the back key there does.
 */
class ExitYesClickListener implements View.OnClickListener {
    final ExitActivity exitActivity;

    ExitYesClickListener(ExitActivity exitactivity) {
        exitActivity = exitactivity;
    }

    @Override
    public void onClick(View v) {
        exitActivity.onBackPressed();
    }
}
