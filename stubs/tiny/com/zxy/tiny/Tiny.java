/* Stand-in for Tiny (com.zxy.tiny): re-encodes an image file as JPEG with Android's Bitmap.compress on a background thread, result on the main thread (not served here). */
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final int QUALITY = 75;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(File file) {
        return new Source(file);
    }

    public static class FileCompressOptions {
    }

    public static class Source {
        private final File file;

        Source(File file) {
            this.file = file;
        }

        public FileCompress asFile() {
            return new FileCompress(file);
        }
    }

    public static class FileCompress {
        private final File file;

        FileCompress(File file) {
            this.file = file;
        }

        /**
         * The options are ignored here, so every file is re-encoded from a full-size decode at
         * fixed quality 75, whereas Tiny's FileCompressOptions carry quality, size and output
         * settings that its compressor applies.
         */
        public FileCompress withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String outfile = null;
                    Throwable error = null;
                    try {
                        outfile = compressFile(file);
                    } catch (Throwable t) {
                        error = t;
                    }
                    final String result = outfile;
                    final Throwable failure = error;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(failure == null, result, failure);
                        }
                    });
                }
            }).start();
        }
    }

    private static String compressFile(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        // java.io.tmpdir is the app's cache directory on Android.
        File out = new File(System.getProperty("java.io.tmpdir"), "tiny_" + System.currentTimeMillis() + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            os.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
