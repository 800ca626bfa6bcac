/*
 * Click handler that leaves ExitActivity for HomeActivity.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.content.Intent;
import android.view.View;

class ExitHomeListener implements View.OnClickListener
{

    final ExitActivity exitActivity;

    ExitHomeListener(ExitActivity exitactivity)
    {
        super();
        exitActivity = exitactivity;
    }

    @Override
    public void onClick(View v)
    {

        Intent intent = new Intent(exitActivity, HomeActivity.class);
        exitActivity.startActivity(intent);
        // Finishing after the start removes ExitActivity from the back stack, so Back from
        // HomeActivity does not return to it.
        exitActivity.finish();

    }
}
