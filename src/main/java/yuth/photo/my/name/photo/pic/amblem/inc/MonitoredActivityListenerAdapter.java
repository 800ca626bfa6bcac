/*
 * Gives an empty body to every MonitoredActivityListener method, so a subclass overrides only the
 * lifecycle events it needs.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

public class MonitoredActivityListenerAdapter implements MonitoredActivityListener {
    /**
     * None of these six methods does anything. Calling them in any order, or for any activity, has
     * no effect.
     */
    @Override
    public void onActivityCreated(MonitoredActivity activity) {
    }

    @Override
    public void onActivityStarted(MonitoredActivity activity) {
    }

    @Override
    public void onActivityStopped(MonitoredActivity activity) {
    }

    @Override
    public void onActivityDestroyed(MonitoredActivity activity) {
    }

    @Override
    public void onActivityPaused(MonitoredActivity activity) {
    }

    @Override
    public void onActivityResumed(MonitoredActivity activity) {
    }
}
