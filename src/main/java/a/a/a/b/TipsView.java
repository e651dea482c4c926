/*
 * Stacks two centred white text lines in a vertical layout with a translucent black background at
 * alpha 160 and the id the caller passes in. The title is drawn at 18 sp and the message at 14 sp,
 * and addLine builds each line.
 */
package a.a.a.b;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-size tip over the current activity (ActivityTracker.showTips): a title and a message on a
 * dimmed backdrop. A tap removes it.
 */
public class TipsView extends LinearLayout {

    public TipsView(Activity activity, int tipId, String title, String message) {
        super(activity);
        setId(tipId);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        addLine(title, 18);
        addLine(message, 14);
        // The parent is cast to ViewGroup, so the view must be attached to one when it is tapped;
        // a single removeView drops the title, the message and the backdrop together.
        setOnClickListener(v -> ((android.view.ViewGroup) getParent()).removeView(this));
    }

    private void addLine(String text, int sizeSp) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(Color.WHITE);
        line.setTextSize(sizeSp);
        line.setGravity(Gravity.CENTER);
        addView(line);
    }
}
