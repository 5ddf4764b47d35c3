/*
 * Caches the text, image and container views of one skin cell at creation. The image is looked up
 * by an id from the mediation library's R class rather than the app's own.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

public final class SkinItemHolder extends RecyclerView.ViewHolder {
    public final TextView username;
    public final ImageView image;
    public final LinearLayout layout;

    public SkinItemHolder(View view) {
        super(view);
        username = view.findViewById(R.id.username);
        image = view.findViewById(com.applovin.mediation.R.id.imageView);
        layout = view.findViewById(R.id.linearLayout);
    }
}
