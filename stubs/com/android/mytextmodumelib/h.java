// Stand-in for the colour picker library's listener, under the name the app's files call.
package com.android.mytextmodumelib;

public interface h {
    /** OK was pressed with this colour. */
    void a(a dialog, int color);

    /** The picker was cancelled. */
    void a(a dialog);
}
