package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: BaseActivityController adds each activity when it is created and
 * removes it when it is destroyed, so screens can close others by instance or by class.
 */
public class AppManager {

    public static AppManager instance;

    public final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Takes the activity off the stack without finishing it; called when it is destroyed.
     */
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finish(Activity activity) {
        finishActivity(activity);
    }

    public void removeActivity(Activity activity) {
        finishActivity(activity);
    }

    /**
     * Finishes every open instance of the given screen.
     */
    public void removeActivity(Class<?> cls) {
        finishActivities(cls);
    }

    public void finishActivities(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every screen but the last one opened.
     */
    public void finishOthers() {
        for (int i = activities.size() - 2; i >= 0; i--) {
            finishActivity(activities.get(i));
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
        activities.clear();
    }

    /**
     * Closes every screen; the process is left to the system.
     */
    public void exitApp() {
        finishAllActivity();
    }
}
