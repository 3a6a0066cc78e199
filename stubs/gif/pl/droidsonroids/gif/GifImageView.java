/* Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif; its native decoder does not load here): an ImageView whose android:src is decoded by Android's ImageDecoder and held as a GifDrawable. */
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable drawable = getDrawable();
        int resId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (resId != 0) {
            try {
                drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
            } catch (IOException | RuntimeException e) {
                // not decodable as an image (e.g. an XML drawable): keep what ImageView loaded
            }
        }
        if (drawable != null) {
            setImageDrawable(new GifDrawable(drawable));
        }
    }
}
