/*
 * Builds a one-line label showing the app_name string in white on a rounded black background at
 * alpha 200 of 255. The corner radius and padding are given in dp and scaled by the screen
 * density.
 */
package a.a.a.b;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.lanrivel.chatinput.R;

/**
 * Small centred tip (CenterTipTask): the app's name on a rounded dark label.
 */
public class CenterTipView extends TextView {

    public CenterTipView(Activity activity) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(200, 0, 0, 0));
        background.setCornerRadius(8 * density);
        setBackground(background);
        // The sides get 12 dp and the top and bottom get half that, so at density 2.0 this is 24
        // px and 12 px.
        int pad = (int) (12 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setTextColor(Color.WHITE);
        setText(R.string.app_name);
    }
}
