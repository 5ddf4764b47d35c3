/*
 * Shows the addon held in ContentData and gives the download, install and back buttons
 * AddonsClickListener modes 1, 2 and 0. The static helpers each build a full target path and pass
 * a price and a message to DetailFiles.fetch. An install is two fetches, one per pack folder.
 */
package com.ellanex.skincraft.ui.newui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.DetailFiles;

import w3.AddonsClickListener;
import x8.ContentData;

/** New addon screen (ContentData's addon): saves the addon zip or puts its two packs into the game's folders (150 coins). */
public class DetailAddonsActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailFiles.show(this, R.layout.activity_detail_new, ContentData.addonName, ContentData.addonView,
                new AddonsClickListener(this, 1), new AddonsClickListener(this, 2), new AddonsClickListener(this, 0));
        ((TextView) findViewById(R.id.txtDescription)).setText(ContentData.addonDescription);
    }

    public static void downloadAddon(DetailAddonsActivityNew activity, String url, String path) {
        // path is appended directly to the save folder, so it must begin with a separator; 150
        // coins are taken once the zip is written.
        DetailFiles.fetch(activity, url, DetailFiles.saves(activity) + path, 150, DetailFiles.saved(activity));
    }

    public static void installFirstPack(DetailAddonsActivityNew activity, String url, String path) {
        // The first pack goes to behavior_packs and costs nothing by itself.
        DetailFiles.fetch(activity, url, DetailFiles.game("behavior_packs") + path, 0, "Install Success!!");
    }

    // The install is paid once, with its second pack.
    public static void installSecondPack(DetailAddonsActivityNew activity, String url, String path) {
        DetailFiles.fetch(activity, url, DetailFiles.game("resource_packs") + path, 150, "Install Success!!");
    }
}
