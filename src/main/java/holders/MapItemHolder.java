/*
 * Caches the text, image and container views of one map cell when the holder is built. Each field
 * is null if the item layout lacks that id.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

public final class MapItemHolder extends RecyclerView.ViewHolder {
    public final TextView username;
    public final ImageView image;
    public final LinearLayout layout;

    public MapItemHolder(View view) {
        super(view);
        username = view.findViewById(R.id.username);
        image = view.findViewById(com.applovin.mediation.R.id.imageView);
        layout = view.findViewById(R.id.linearLayout);
    }
}
