/*
 * Rotates the current text label to the seek bar's progress, taken as degrees.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.widget.SeekBar;

class TextRotationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    TextRotationSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 90 turns the label a quarter turn clockwise. titleText must exist before the
        // bar moves.
        this.activity.titleText.setRotation(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
