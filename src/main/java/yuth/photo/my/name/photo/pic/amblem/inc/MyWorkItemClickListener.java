/*
 * Records the tapped grid position on Activity_MyWork and opens the image at that position.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

class MyWorkItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_MyWork myWork;

    MyWorkItemClickListener(Activity_MyWork activity_MyWork) {
        this.myWork = activity_MyWork;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
        // The position is stored before openImage runs, so selectedPosition already holds the new
        // value during that call.
        this.myWork.selectedPosition = i;
        this.myWork.openImage(this.myWork.selectedPosition);
    }
}
