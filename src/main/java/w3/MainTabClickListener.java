/*
 * Switches the main screen between three content tabs. A click replaces whatever fragment sits in
 * the frameFragment container with a fresh skins, add-ons or maps fragment, chosen by the mode
 * given at construction. It also recolours the three tab cards so only the selected one uses the
 * cardview colour.
 */
package w3;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.MainActivityNew;

import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;

public final class MainTabClickListener implements View.OnClickListener {
    /**
     * 0 selects skins, 1 add-ons, and any other value maps.
     */
    public final int mode;
    public final MainActivityNew activity;

    public MainTabClickListener(MainActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivityNew activity = this.activity;
        switch (mode) {
            case 0:
                {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Throws NullPointerException right away if the fragment manager is null,
                    // before any transaction is built.
                    supportFragmentManager.getClass();
                    (activity.fragmentTransaction = new BackStackRecord(supportFragmentManager)).replace(R.id.frameFragment, new SkinsFragment());
                    // commit schedules the replacement to run later on the main thread rather than
                    // at once.
                    activity.fragmentTransaction.commit();
                    // The selected card gets the cardview colour and the other two get white. All
                    // three are set on every click, so the previous selection is always cleared.
                    activity.skinsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.cardview));
                    activity.addonsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                    activity.mapsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                    return;
                }
            case 1:
                {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    (activity.fragmentTransaction = new BackStackRecord(supportFragmentManager)).replace(R.id.frameFragment, new AddonsFragment());
                    activity.fragmentTransaction.commit();
                    activity.skinsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                    activity.addonsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.cardview));
                    activity.mapsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                    return;
                }
            default:
                {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    (activity.fragmentTransaction = new BackStackRecord(supportFragmentManager)).replace(R.id.frameFragment, new MapsFragment());
                    activity.fragmentTransaction.commit();
                    activity.skinsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                    activity.addonsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                    activity.mapsCard.setCardBackgroundColor(activity.getResources().getColor(R.color.cardview));
                    return;
                }
        }
    }
}
