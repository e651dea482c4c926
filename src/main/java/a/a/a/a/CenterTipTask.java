package a.a.a.a;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds a wrap-content view centred horizontally, 200 px below the top of the tracked activity's
 * decor view.
 */
public final class CenterTipTask implements Runnable {

    @Override
    public void run() {
        // Expects ActivityTracker.currentActivity to be set and its activity alive when this runs.
        a.a.a.b.CenterTipView centerTip = new a.a.a.b.CenterTipView(ActivityTracker.currentActivity.get());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = 200;
        ((ViewGroup) ActivityTracker.currentActivity.get().getWindow().getDecorView()).addView(centerTip, layoutParams);
    }
}
