// Stand-in for androidx's fragment transaction (BackStackRecord): replace, then commit creates the fragment's view into
// the container.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BackStackRecord {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    /**
     * Builds the view at once; AndroidX's commit is asynchronous, run later on the main thread.
     */
    public void commit() {
        Activity activity = manager.activity;
        ViewGroup container = activity.findViewById(containerId);
        fragment.activity = activity;
        fragment.onCreate(null);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        container.removeAllViews();
        if (view != null) container.addView(view);
    }
}
