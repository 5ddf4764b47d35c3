// Stand-in for Glide itself (c_2): b/d give a request manager; static c(context, name) is the launch-mode "2" startup
// action: it returns the image cache folder of that name under the context's cache dir, creating it (the callers run it
// once storage is granted).
package com.bumptech.glide;

import android.content.Context;
import java.io.File;

public class c_2 {
    public static File c(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public b_2 b(Context context) {
        return new b_2(context);
    }

    public b_2 d(Context context) {
        return new b_2(context);
    }
}
