/*
 * Shows a filterable list of skin, addon or map entries and opens a detail screen for the tapped
 * one. The constructor copies the given list into shown, filter rebuilds shown from all, and the
 * RecyclerView reads shown through getItemCount and onBindViewHolder. Each bound row carries its
 * entry as the view tag. onClick reads that tag back to fill ContentData and to find the entry's
 * index in all. The kind fixed at construction picks both the row layout and the detail screen.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;

import holders.AddonItemHolder;
import holders.MapItemHolder;
import holders.RelativeItemHolder;
import holders.SkinItemHolder;
import models.AddonEntry;
import models.MapEntry;
import models.SkinEntry;
import x8.ContentData;

import java.util.ArrayList;

/**
 * The grid of catalogue entries: a row shows the name and preview; a click opens the detail screen.
 * Kinds: 0 addons, 2 maps, 4 skins (new fragments), 5 ListSkinsctivityNew, 7 ListMapActivityNew
 * (these fill ContentData); 1 addons, 3 maps (ListMoreActivity), 6 skins (ListSkinsActivity)
 * (these pass the entry's position in their list).
 */
public class ContentCatalog extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public final Context context;
    /**
     * Fixed for the adapter's life; onCreateViewHolder and onClick both switch on it, so the two
     * switches must agree on which entry type a kind holds.
     */
    public final int kind;
    /**
     * The caller's list itself, kept by reference: filter and the position sent to detail screens
     * both read it, so later changes by the caller show up there.
     */
    public final ArrayList all;
    /**
     * The rows on screen, kept as a separate list so that clearing it in filter leaves all intact.
     */
    public final ArrayList shown;

    public ContentCatalog(Context context, int kind, ArrayList items) {
        this.context = context;
        this.kind = kind;
        this.all = items;
        this.shown = new ArrayList(items);
    }

    // Keeps the entries whose name holds the text, ignoring case
    public void filter(String text) {
        shown.clear();
        for (Object item : all) {
            // Matches against all, not shown, so each call starts fresh: filtering by "tank" after
            // "army" does not keep only names holding both. An empty text matches every name and
            // restores the full list; a null text or a null name throws NullPointerException.
            if (texts(item)[0].toLowerCase().contains(text.toLowerCase())) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    // {name, preview address}
    static String[] texts(Object item) {
        // Anything that is neither a SkinEntry nor an AddonEntry is cast to MapEntry, so any other
        // type throws ClassCastException.
        if (item instanceof SkinEntry) {
            return new String[]{((SkinEntry) item).name, ((SkinEntry) item).viewUrl};
        }
        if (item instanceof AddonEntry) {
            return new String[]{((AddonEntry) item).name, ((AddonEntry) item).viewUrl};
        }
        return new String[]{((MapEntry) item).name, ((MapEntry) item).viewUrl};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Chooses by kind, not viewType, so all rows of one adapter share a layout; kinds 4 and 6
        // and any other value get the skin row.
        switch (kind) {
            case 0:
            case 1:
                return new AddonItemHolder(inflater.inflate(R.layout.item_addon, parent, false));
            case 2:
            case 3:
                return new MapItemHolder(inflater.inflate(R.layout.item_map, parent, false));
            case 5:
            case 7:
                return new RelativeItemHolder(inflater.inflate(R.layout.item_relative, parent, false));
            default:
                return new SkinItemHolder(inflater.inflate(R.layout.item_skin, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView name;
        ImageView image;
        if (holder instanceof AddonItemHolder) {
            name = ((AddonItemHolder) holder).username;
            image = ((AddonItemHolder) holder).image;
        } else if (holder instanceof MapItemHolder) {
            name = ((MapItemHolder) holder).username;
            image = ((MapItemHolder) holder).image;
        } else if (holder instanceof RelativeItemHolder) {
            name = ((RelativeItemHolder) holder).username;
            image = ((RelativeItemHolder) holder).image;
        } else {
            name = ((SkinItemHolder) holder).username;
            image = ((SkinItemHolder) holder).image;
        }
        Object item = shown.get(position);
        name.setText(texts(item)[0]);
        Glide.with(context).load(texts(item)[1]).into(image);
        // The tag carries the entry to onClick, because after a filter the row's position no
        // longer matches its place in all.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public void onClick(View view) {
        Object item = view.getTag();
        Class<?> screen;
        // Kinds 0, 2, 7, 4 and 5 hand the entry to their screen through ContentData's static
        // fields; kinds 1, 3 and the default pass only the index below.
        switch (kind) {
            case 0:
                AddonEntry addon = (AddonEntry) item;
                ContentData.addonName = addon.name;
                ContentData.addonUrl = addon.addUrl;
                ContentData.addonPackUrl = addon.addBUrl;
                ContentData.addonView = addon.viewUrl;
                ContentData.addonDescription = addon.description;
                screen = DetailAddonsActivityNew.class;
                break;
            case 2:
            case 7:
                MapEntry map = (MapEntry) item;
                ContentData.mapName = map.name;
                ContentData.mapUrl = map.mapUrl;
                ContentData.mapView = map.viewUrl;
                ContentData.mapDescription = map.description;
                screen = DetailMapsActivityNew.class;
                break;
            case 4:
            case 5:
                SkinEntry skin = (SkinEntry) item;
                ContentData.skinName = skin.name;
                ContentData.skinUrl = skin.skinUrl;
                ContentData.skinView = skin.viewUrl;
                screen = DetailSkinActivityNew.class;
                break;
            case 1:
                screen = DetailBehaviorActivity.class;
                break;
            case 3:
                screen = DetailMapsActivity.class;
                break;
            // Kind 6 and any unlisted kind land here.
            default:
                screen = DetailSkinActivity.class;
                break;
        }
        // indexOf gives the entry's place in the unfiltered list: with all holding A, B, C and the
        // filter leaving only C, tapping row 0 sends position 2. It compares with equals and
        // returns the first match, so equal duplicates share an index.
        context.startActivity(new Intent(context, screen).putExtra("position", all.indexOf(item)));
    }
}
