/*
 * Activity base that forwards its create, start, stop and destroy callbacks to registered
 * MonitoredActivityListener objects. Each callback runs the superclass step first, then notifies
 * every listener in registration order.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public class MonitoredActivity extends Activity
{

    private final ArrayList listeners = new ArrayList();

    public void addListener(MonitoredActivityListener l)
    {
        // A listener already present, by equals, is not added twice.
        if(!listeners.contains(l))
            listeners.add(l);
    }

    public void removeListener(MonitoredActivityListener l)
    {
        listeners.remove(l);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MonitoredActivityListener l;
        // The for header fetches a listener in its body and calls it in its update step, so each
        // listener is called once per event. Callbacks must not add or remove listeners, since the
        // ArrayList iterator then throws ConcurrentModificationException.
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); l.onActivityCreated(this))
            l = (MonitoredActivityListener)iterator.next();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        MonitoredActivityListener l;
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); l.onActivityDestroyed(this))
            l = (MonitoredActivityListener)iterator.next();

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        MonitoredActivityListener l;
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); l.onActivityStarted(this))
            l = (MonitoredActivityListener)iterator.next();

    }

    @Override
    protected void onStop()
    {
        super.onStop();
        MonitoredActivityListener l;
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); l.onActivityStopped(this))
            l = (MonitoredActivityListener)iterator.next();

    }
}
