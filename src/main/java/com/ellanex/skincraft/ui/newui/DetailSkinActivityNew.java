/*
 * Binds the ContentData skin and gives its three buttons SkinClickListener modes 1, 2 and 0. Both
 * static helpers turn a URL into a fetch that charges 100 coins once the file is written.
 */
package com.ellanex.skincraft.ui.newui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.DetailFiles;

import w3.SkinClickListener;
import x8.ContentData;

/** New skin screen (ContentData's skin): saves the skin or installs it as the game's custom skin, for 100 coins. */
public class DetailSkinActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailFiles.show(this, R.layout.activity_detail_new, ContentData.skinName, ContentData.skinView,
                new SkinClickListener(this, 1), new SkinClickListener(this, 2), new SkinClickListener(this, 0));
    }

    public static void downloadSkin(DetailSkinActivityNew activity, String url, String path) {
        // The file lands in the app's save folder under the given relative path.
        DetailFiles.fetch(activity, url, DetailFiles.saves(activity) + path, 100, DetailFiles.saved(activity));
    }

    public static void installSkin(DetailSkinActivityNew activity, String url) {
        // Install writes minecraftpe/custom.png, replacing any custom skin already there.
        DetailFiles.fetch(activity, url, DetailFiles.game("minecraftpe") + "/custom.png", 100, "Install Success!!");
    }
}
