// Stand-in for the colour picker library's dialog type, under the name the app's files call.
package com.android.mytextmodumelib;

import android.app.AlertDialog;
import android.content.Context;

public abstract class a extends AlertDialog {
    protected a(Context context) {
        super(context);
    }
}
