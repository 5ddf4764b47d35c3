/*
 * As a query listener, it filters on every text change and returns true to mark the change
 * handled. Submit returns false, so the SearchView's default submit action still runs. As a
 * LoadErrorListener, it shows a short toast.
 */
package w3;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;

import network.LoadErrorListener;
import network.RequestError;

/** ListSkinsctivityNew's search: the query filters the skin grid by name; load errors show a toast. */
public final class SkinSearchListener implements SearchView.OnQueryTextListener, LoadErrorListener {
    public final ListSkinsctivityNew activity;

    public SkinSearchListener(ListSkinsctivityNew activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // no grid until the catalogue has loaded
        if (activity.skinAdapter != null) {
            activity.skinAdapter.filter(text);
        }
        return true;
    }

    @Override
    public void showLoadError(RequestError error) {
        // Concatenation calls the error's toString, its class name then its message, placed right
        // after "Error" with no space.
        Toast.makeText(activity, "Error" + error, Toast.LENGTH_SHORT).show();
    }
}
