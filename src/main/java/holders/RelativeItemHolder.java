/*
 * Caches the views of one grid cell. The view with id linearLayout must be a RelativeLayout here,
 * since the lookup result is assigned to a RelativeLayout field.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.militaryskinforminecraft.R;

public final class RelativeItemHolder extends RecyclerView.ViewHolder {
    public final TextView username;
    public final ImageView image;
    public final RelativeLayout layout;

    public RelativeItemHolder(View view) {
        super(view);
        username = view.findViewById(R.id.username);
        // The image id comes from the mediation library's R class, not the app's own.
        image = view.findViewById(com.applovin.mediation.R.id.imageView);
        layout = view.findViewById(R.id.linearLayout);
    }
}
