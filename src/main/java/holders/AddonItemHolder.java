/*
 * Looks up the three views of one add-on grid cell once, when the holder is created, so binding
 * code reaches them through final fields instead of searching the item view each time.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

public final class AddonItemHolder extends RecyclerView.ViewHolder {
    public final TextView username;
    public final ImageView image;
    public final LinearLayout layout;

    public AddonItemHolder(View view) {
        super(view);
        username = view.findViewById(R.id.username);
        image = view.findViewById(com.applovin.mediation.R.id.imageView);
        layout = view.findViewById(R.id.linearLayout);
    }
}
