/*
 * Lists the six lifecycle points of a MonitoredActivity that a listener can observe. Each one
 * receives the activity concerned.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

public interface MonitoredActivityListener {
    void onActivityCreated(MonitoredActivity monitoredActivity);

    void onActivityDestroyed(MonitoredActivity monitoredActivity);

    void onActivityPaused(MonitoredActivity monitoredActivity);

    void onActivityResumed(MonitoredActivity monitoredActivity);

    void onActivityStarted(MonitoredActivity monitoredActivity);

    void onActivityStopped(MonitoredActivity monitoredActivity);
}
