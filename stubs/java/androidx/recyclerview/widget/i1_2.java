// Stand-in for androidx RecyclerView.ViewHolder (i1_2): holds the item view.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class i1_2 {
    public final View itemView;

    public i1_2(View itemView) {
        this.itemView = itemView;
    }
}
