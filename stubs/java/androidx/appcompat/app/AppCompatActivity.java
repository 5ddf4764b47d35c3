// Stand-in for androidx AppCompatActivity: the support action bar is the platform one; one fragment manager per activity.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0_2;

public class AppCompatActivity extends Activity {
    private o0_2 fragments;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public o0_2 getSupportFragmentManager() {
        if (fragments == null) fragments = new o0_2(this);
        return fragments;
    }
}
