// Stand-in for androidx Fragment (u_2): v = onCreate, w = onCreateView, h() its activity, H() its context; a_2 attaches it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u_2 {
    Activity activity;

    public void v(Bundle savedInstanceState) {
    }

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Activity h() {
        return activity;
    }

    public final Context H() {
        return activity;
    }
}
