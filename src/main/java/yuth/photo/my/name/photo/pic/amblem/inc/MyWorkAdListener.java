package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MyWorkAdListener extends AdListener {

    final Activity_MyWork work;

    MyWorkAdListener(Activity_MyWork act) {
        work = act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Opens Activity_MyWorkView with the selected photo's path as "imgPath". selectedPosition must be
     * a valid index into photoItems.
     */
    @Override
    public void onAdClosed() {
        Intent viewIntent = new Intent(work, Activity_MyWorkView.class);
        viewIntent.putExtra("imgPath", work.photoItems.get(work.selectedPosition).getPath());
        work.startActivity(viewIntent);
    }

}
