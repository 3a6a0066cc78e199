/* Stand-in for PagerBottomTabStrip's RoundMessageView (me.majiajie.pagerbottomtabstrip.internal): a small red badge, hidden while there are no messages (not served here). */
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RoundMessageView extends FrameLayout {

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(Color.RED);
        TextView messages = new TextView(context);
        messages.setBackground(oval);
        messages.setTextColor(Color.WHITE);
        messages.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        messages.setGravity(Gravity.CENTER);
        // Nothing in this stub ever shows or fills the badge, so it stays invisible; the library's
        // RoundMessageView has setters for the message count that make it visible.
        messages.setVisibility(View.INVISIBLE);
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        addView(messages, new LayoutParams(size, size, Gravity.CENTER));
    }
}
