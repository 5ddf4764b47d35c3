// Stand-in for androidx GridLayoutManager: the number of columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(int spanCount) {
        spans = spanCount;
    }
}
