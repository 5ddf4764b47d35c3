// Stand-in for androidx Fragment: onCreate, onCreateView, its activity and context; BackStackRecord attaches it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * Gives null before attachment; AndroidX throws IllegalStateException instead.
     */
    public final Context requireContext() {
        return activity;
    }
}
