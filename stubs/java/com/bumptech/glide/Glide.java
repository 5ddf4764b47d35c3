// Stand-in for Glide: with(context).load(url).into(view) loads the address (an asset for file:///android_asset/...,
// else a URLConnection) off the main thread and sets the decoded bitmap on the view on the main thread; a failed load
// leaves the view as it was. getPhotoCacheDir(context, name), the launch-mode "2" startup action, returns the image cache
// folder of that name under the context's cache dir, creating it (the callers run it once storage is granted).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;

    Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public static File getPhotoCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public final class RequestBuilder {
        private final String url;

        RequestBuilder(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            // Each call starts its own thread with no cache and no cancelling of an earlier
            // request for the same view, so a slower earlier load can overwrite a later one; real
            // Glide caches and clears the view's previous request.
            Thread thread = new Thread(() -> {
                try (InputStream in = url.startsWith(ASSET) ? context.getAssets().open(url.substring(ASSET.length()))
                        : new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    // failed load: the view keeps what it had
                }
            });
            thread.setDaemon(true);
            thread.start();
        }
    }
}
