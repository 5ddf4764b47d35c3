/*
 * Filters on every keystroke: onTextChanged picks the grid's adapter from owner by kind and passes
 * it the whole current text. The before and after hooks do nothing.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;

/** A search field's text filters a grid: 3 ListSkinsctivityNew's skins, 4 ListMapActivityNew's maps. */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // no grid until the catalogue has loaded
        adapters.ContentCatalog adapter = kind == 3 ? ((ListSkinsctivityNew) owner).skinAdapter : ((ListMapActivityNew) owner).adapter;
        if (adapter != null) {
            adapter.filter(text.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
