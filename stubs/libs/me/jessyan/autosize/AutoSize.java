// Stand-in for AndroidAutoSize (not served here): calls the adapt listener around each activity's
// creation. The screen itself is not rescaled.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class AutoSize {
    private AutoSize() {}

    public static void initCompatMultiProcess(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // onActivityPreCreated runs only on Android 10 and later, so below that this stub
            // never calls onAdaptBefore, while AutoSize calls both around its adaptation.
            @Override public void onActivityPreCreated(Activity activity, Bundle state) {
                onAdaptListener listener = AutoSizeConfig.getInstance().listener;
                if (listener != null) listener.onAdaptBefore(activity, activity);
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                onAdaptListener listener = AutoSizeConfig.getInstance().listener;
                if (listener != null) listener.onAdaptAfter(activity, activity);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
