// Stand-in for androidx GridLayoutManager: the number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // No check here; GridLayoutManager rejects a span count below 1.
        spans = spanCount;
    }
}
