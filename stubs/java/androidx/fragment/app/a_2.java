// Stand-in for androidx's fragment transaction (a_2): h = replace, d = commit (creates the fragment's view into the container).
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    private final o0_2 manager;
    private int containerId;
    private u_2 fragment;

    public a_2(o0_2 manager) {
        this.manager = manager;
    }

    public a_2 h(int containerId, u_2 fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public void d(boolean allowStateLoss) {
        Activity activity = manager.activity;
        ViewGroup container = activity.findViewById(containerId);
        fragment.activity = activity;
        fragment.v(null);
        View view = fragment.w(activity.getLayoutInflater(), container, null);
        container.removeAllViews();
        if (view != null) container.addView(view);
    }
}
