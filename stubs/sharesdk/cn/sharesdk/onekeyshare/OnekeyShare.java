/* Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): hands the share on to Android's share sheet (share platforms are not served here). */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String title;
    private String text;
    private String imageUrl;
    private String url;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + url);
        if (imageUrl != null) {
            // the sheet's preview image
            send.setClipData(ClipData.newRawUri(title, Uri.parse(imageUrl)));
        }
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        // Android's share sheet reports no result, so the share counts as done once the sheet opens.
        if (callback != null) {
            final PlatformActionListener listener = callback;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The share panel's listener in ShareSDK receives the platform the user picked
                    // and that share's outcome; this stub passes a new empty Platform, action 0
                    // and an empty map whatever happens in the sheet.
                    listener.onComplete(new Platform(), 0, new HashMap<String, Object>());
                }
            });
        }
    }
}
