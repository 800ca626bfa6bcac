/*
 * Handles the confirming click of a text-entry dialog: it reads the typed string from the dialog
 * view, builds a new blue TextView with a transparent background to hold it, adds that view to the
 * activity's photo layout and makes it draggable. The results are written onto MainActivity:
 * enteredText and titleText are overwritten on each click. After a click, titleText refers to the
 * newest label, and that label is the one the colour, font and seek-bar listeners act on.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

class AddTextDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final View dialogView;
    /**
     * Used only as the Context for creating the TextView; results are written through the activity
     * field.
     */
    private final MainActivity context;

    AddTextDialogListener(MainActivity activity, View view, MainActivity mainActivity) {
        this.activity = activity;
        this.dialogView = view;
        this.context = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog view must contain editText1. An empty entry still adds a label, with empty
        // text.
        this.activity.enteredText = ((EditText) this.dialogView.findViewById(R.id.editText1)).getText().toString();
        this.activity.titleText = new TextView(this.context);
        this.activity.titleText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        this.activity.titleText.setText(this.activity.enteredText);
        this.activity.titleText.setBackgroundColor(Color.TRANSPARENT);
        this.activity.titleText.setTextColor(Color.BLUE);
        // A horizontal scale of 2.0 doubles each glyph's width. The size of 25 is in scaled
        // pixels, the default unit of setTextSize(float).
        this.activity.titleText.setTextScaleX(2.0f);
        this.activity.titleText.setTextSize(25.0f);
        this.activity.titleText.setPadding(10, 10, 10, 10);
        this.activity.photoLayout.addView(this.activity.titleText);
        // With this listener the label can be dragged, and a detected double tap passes it to
        // confirmDelete.
        this.activity.titleText.setOnTouchListener(new TextDragTouchListener(this.activity));
    }
}
