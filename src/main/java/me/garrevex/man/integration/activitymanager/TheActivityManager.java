package me.garrevex.man.integration.activitymanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有存活的Activity, 可以一次关闭全部
 */
public class TheActivityManager {
    private static final TheActivityManager INSTANCE = new TheActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static TheActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Tracks every activity of the application from its creation to its destruction.
     */
    public void configure(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (mActivities) {
                    mActivities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (mActivities) {
                    mActivities.remove(activity);
                }
            }
        });
    }

    /**
     * Finishes every tracked activity. Each one leaves the list when it is destroyed.
     */
    public void finishAll() {
        List<Activity> activities;
        synchronized (mActivities) {
            activities = new ArrayList<>(mActivities);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
