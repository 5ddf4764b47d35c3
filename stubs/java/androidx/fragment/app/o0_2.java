// Stand-in for androidx FragmentManager (o0_2): the fragment manager of one activity.
package androidx.fragment.app;

import android.app.Activity;

public class o0_2 {
    final Activity activity;

    public o0_2(Activity activity) {
        this.activity = activity;
    }
}
