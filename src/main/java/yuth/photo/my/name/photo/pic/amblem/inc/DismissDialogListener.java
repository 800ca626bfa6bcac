/*
 * Button listener that closes the AlertDialog given at construction.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final ExitActivity exitActivity;
    private final AlertDialog dialog;

    DismissDialogListener(ExitActivity exitactivity, AlertDialog alertdialog)
    {
        super();
        exitActivity = exitactivity;
        dialog = alertdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Closes the dialog stored at construction; the dialoginterface argument and the button
        // index are not consulted.
        dialog.dismiss();
    }
}
