// Stand-in for the licence library's LibraryChecker: the licence server here always refuses; a() reports "not
// licensed" to the callback on the main looper.
package com.github.javiersantos.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LibraryChecker {
    public interface Callback {
        void notLicensed();
    }

    private Callback callback;

    public LibraryChecker(Context context, ServerManagedPolicy policy, String key) {
    }

    public void a(Callback callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.callback != null) this.callback.notLicensed();
        });
    }

    // Drops the pending reply.
    public void b() {
        callback = null;
    }
}
