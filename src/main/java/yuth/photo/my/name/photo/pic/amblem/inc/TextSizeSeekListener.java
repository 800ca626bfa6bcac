/*
 * Sets the current text label's size from the seek bar's progress.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    TextSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setTextSize(float) uses scaled pixels, so progress 40 gives 40sp and progress 0 gives a
        // size of zero. titleText must exist before the bar moves.
        this.activity.titleText.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
