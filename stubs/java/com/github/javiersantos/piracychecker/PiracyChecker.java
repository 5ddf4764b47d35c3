// Stand-in for the licence library's PiracyChecker: its settings (public fields, set by the caller) and the reporting of
// a result through the callbacks m (allowed), n (not allowed) and o (error).
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.SharedPreferences;
import com.github.javiersantos.licensing.LibraryChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import java.util.ArrayList;

public class PiracyChecker {
    public interface AllowCallback {
        void a();
    }

    public interface DoNotAllowCallback {
        void a(PiracyCheckerError error, Object app);
    }

    public interface OnErrorCallback {
        void a(PiracyCheckerError error);
    }

    public Display a;
    public boolean e; // check the licence with the licence server
    public boolean f;
    public boolean g; // save the result in h under i
    public SharedPreferences h;
    public String i;
    public String j; // licence key
    public final ArrayList<InstallerID> k = new ArrayList<>();
    public AllowCallback m;
    public DoNotAllowCallback n;
    public OnErrorCallback o;
    public LibraryChecker p;
    public final Context r;

    public PiracyChecker(Context context) {
        r = context;
    }

    // Releases the previous licence check before a new one starts.
    public void a() {
        if (p != null) p.b();
        p = null;
    }

    // Reports the result: allowed through m, else NOT_LICENSED through n; saved when g is set.
    public void b(boolean licensed) {
        if (g && h != null) h.edit().putBoolean(i, licensed).apply();
        if (licensed) {
            if (m != null) m.a();
        } else if (n != null) {
            n.a(PiracyCheckerError.NOT_LICENSED, null);
        }
    }
}
