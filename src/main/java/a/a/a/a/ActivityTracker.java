package a.a.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class ActivityTracker {

    /**
     * Held weakly so tracking never keeps an activity alive; it is set when an activity is
     * created or resumed.
     */
    public static WeakReference<Activity> currentActivity;

    /**
     * Pixel offset from the top of the decor view, applied to overlays added by showTips.
     */
    public static int topMargin = 0 ;

    /**
     * Adds a full-size overlay to the tracked activity's decor view. It only logs when nothing is
     * tracked or the activity was collected.
     */
    public static void showTips(final int tipId, final String title, final String message) {
        if (currentActivity != null && currentActivity.get() != null) {
            Log.d("a", "showTips: " + currentActivity.get().getClass().getSimpleName());
            // Posted to the calling thread's looper, so the view is added after this method
            // returns, to the activity tracked now.
            final Activity activity = currentActivity.get();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    a.a.a.b.TipsView tipsView = new a.a.a.b.TipsView(activity, tipId, title, message);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.TOP;
                    layoutParams.topMargin = topMargin;
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    decorView.addView(tipsView, layoutParams);
                }
            });
        } else {
            Log.e("a", "showTips: currentActivity is null");
        }
    }
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.d("a", "onActivityCreated" + activity.getClass().getSimpleName());
            // BroadActivity is never tracked as the current activity

            if (activity.getClass().getSimpleName().equals("BroadActivity")) {
                return;
            }
            // The most recently created or resumed activity replaces the last one; nothing clears
            // it on destroy.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.d("a", "onActivityStarted");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d("a", "onActivityResumed");
            if (!activity.getClass().getSimpleName().equals("BroadActivity")) {
                currentActivity = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d("a", "onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.d("a", "onActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.d("a", "onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d("a", "onActivityDestroyed" + activity.getClass().getSimpleName());

        }


    };
}
