package yuth.photo.my.name.photo.pic.amblem.inc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * One other app from the link server: its name, package and icon address.
 */
public class AppItem {
    static ArrayList homeList;
    static ArrayList exitList;

    private String appName;
    private String packageName;
    private String appIcon;

    static void setHomeList(ArrayList list) {
        homeList = list;
    }

    static void setExitList(ArrayList list) {
        exitList = list;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImageUrl() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    /**
     * Opens this app's store page; the web page when no store app answers, as rate_click does.
     */
    void openStorePage(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
