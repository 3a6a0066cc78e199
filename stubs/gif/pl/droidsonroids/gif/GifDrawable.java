/* Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif; its native decoder does not load here): wraps the drawable Android's own ImageDecoder made (an AnimatedImageDrawable for a GIF). */
package pl.droidsonroids.gif;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class GifDrawable extends DrawableWrapper {

    GifDrawable(Drawable drawable) {
        super(drawable);
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).start();
        }
    }

    /** 0 loops forever; n plays the animation n times. */
    public void setLoopCount(int loopCount) {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).setRepeatCount(
                    loopCount == 0 ? AnimatedImageDrawable.REPEAT_INFINITE : loopCount - 1);
        }
    }
}
