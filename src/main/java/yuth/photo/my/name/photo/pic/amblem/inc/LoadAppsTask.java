/*
 * Background task that fetches the exit-screen app list through ExitActivity and puts it in random
 * order. doInBackground runs loadApps off the main thread, which fills exitActivity.pendingItems.
 * It reports back through exitActivity.messageHandler: what 0 when done, including for an empty
 * list, and 99 if anything throws.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class LoadAppsTask extends AsyncTask
{

    final ExitActivity exitActivity;

    LoadAppsTask(ExitActivity exitactivity)
    {
        super();
        exitActivity = exitactivity;
    }

    protected Void loadApps(Void avoid[])
    {
        try
        {

            exitActivity.fetchExitApps();

            if(exitActivity.appList.size() > 0)
            {

                Random r = new Random();
                // Both lists are replaced on each run, sized to the app count.
                exitActivity.pendingItems = new ArrayList(exitActivity.appList.size());


                int count = 0;
                
                exitActivity.exitItems = new ArrayList(exitActivity.appList.size());

                // pick every app once, in random order
                while(count < exitActivity.appList.size()) 
                {
                    // Draws indices until each of the n positions has been taken once, and repeats
                    // are discarded. For 3 apps the draws 2, 2, 0, 1 give exitItems [2, 0, 1] and
                    // pendingItems in that order.
                    int num =  r.nextInt(exitActivity.appList.size());


                    if(!exitActivity.exitItems.contains(num))                               
                    {
                        if(!exitActivity.exitItems.contains(num))
                        {
                            exitActivity.exitItems.add(Integer.valueOf(num));



                            AppItem item = (AppItem)exitActivity.appList.get(num);

                            exitActivity.pendingItems.add(item);
                            count++;                                                                
                        }                                       
                    }

                }



            }

            // Sent only after the lists are complete, so the handler sees the final pendingItems.
            exitActivity.messageHandler.sendMessage(exitActivity.messageHandler.obtainMessage(0));
        }
        catch(Exception e)
        {
            exitActivity.messageHandler.sendMessage(exitActivity.messageHandler.obtainMessage(99));
        }


        return null;
    }

    protected void finishLoad(Void void1)
    {
        super.onPostExecute(void1);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object doInBackground(Object[] aobj)
    {
        return loadApps(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object obj)
    {
        finishLoad((Void)obj);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }
}
