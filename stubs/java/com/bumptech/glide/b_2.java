// Stand-in for Glide's request manager (b_2): j(url).t(view) loads the address (an asset for file:///android_asset/...,
// else a URLConnection) off the main thread and sets the decoded bitmap on the view on the main thread; a failed load
// leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;

public class b_2 {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public static b_2 f(Context context) {
        return new b_2(context);
    }

    public static c_2 c(Context context) {
        return new c_2();
    }

    public Request j(String url) {
        return new Request(url);
    }

    public final class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void t(ImageView view) {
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
