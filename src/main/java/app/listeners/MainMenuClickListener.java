/*
 * Maps each main menu button, by the action code it was built with, to one navigation, sharing or
 * update step on MainActivityOld.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import com.ellanex.skincraft.ui.old.MainActivityOld;

/**
 * Click handler for the main menu. Actions 0 and 1 open the list screens, 2 shares a text, 3 opens
 * the store page, and any other value completes the downloaded update.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivityOld activity;

    public MainMenuClickListener(MainActivityOld mainActivityOld, int action) {
        this.action = action;
        this.activity = mainActivityOld;
    }

    @Override
    public final void onClick(View view) {
        MainActivityOld mainActivityOld = this.activity;

        switch (this.action) {
            case 0:
                // Explicit intents built from the base context open the two list screens.
                mainActivityOld.startActivity(new Intent(mainActivityOld.getBaseContext(), ListMoreActivity.class));
                break;
            case 1:
                mainActivityOld.startActivity(new Intent(mainActivityOld.getBaseContext(), ListSkinsActivity.class));
                break;
            case 2:
                // Sends an ACTION_SEND intent with no chooser wrapped around it. Its plain-text
                // body is the shareit string, a space, then the store URL.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                StringBuilder sb = new StringBuilder();
                sb.append(mainActivityOld.getResources().getString(R.string.shareit));
                sb.append(" https://play.google.com/store/apps/details?id=com.example.skinapp");
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.setType("text/plain");
                mainActivityOld.startActivity(intent);
                break;
            case 3:
                // Opens the store listing through ACTION_VIEW, then finishes this activity so the
                // menu closes behind it.
                mainActivityOld.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.skinapp")));
                mainActivityOld.finish();
                break;
            default:
                // Any code other than 0 to 3, negatives included, lands here.
                mainActivityOld.updateManager.completeUpdate();
                break;
        }
    }
}
