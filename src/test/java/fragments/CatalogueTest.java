/*
 * Checks the catalogue lists of the new and old UIs, filled from the bundled asset when there is
 * no network or from a JSON document served by a local HttpServer once the catalogue URL points at
 * it. Helpers walk the view tree: names collects the text of every username view in order, and row
 * finds the row layout showing exactly one name, so tests read and click lists without going
 * through the adapters. Clicks are checked through the next started intent and either the static
 * ContentData fields or a position extra into catalog.ContentCatalog. tearDown restores the
 * catalogue URL and stops any server still running.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;
import com.ellanex.skincraft.ui.newui.MainActivityNew;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import com.sun.net.httpserver.HttpServer;

import config.AppConfig;
import x8.ContentData;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The catalogue lists of both UIs: offline from the asset, online from a server, search, clicks. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * One entry per section with names absent from the asset, so an online list holding exactly
     * one of them can only have come from the server.
     */
    static final String SERVED = "{\"Skin\": [{\"id\": 1, \"name_skin\": \"Served Skin\", \"skin_url\": \"s.png\", \"view_skin\": \"v.png\"}],"
            + " \"Addons\": [{\"id\": 1, \"name_add\": \"Served Addon\", \"add_url\": \"a.zip\", \"addB_url\": \"b.mcpack\","
            + " \"addR_url\": \"r.mcpack\", \"view_add\": \"v.png\", \"des_add\": \"d\"}],"
            + " \"Maps\": [{\"id\": 1, \"name_map\": \"Served Map\", \"map_url\": \"m.zip\", \"view_map\": \"v.png\", \"des_map\": \"d\"}]}";
    /**
     * Captured per test instance before serve overwrites the static URL, so tearDown can put it
     * back.
     */
    final String defaultUrl = AppConfig.catalogUrl;
    HttpServer server;

    @After
    public void tearDown() {
        AppConfig.catalogUrl = defaultUrl;
        // Null when the test never served or already stopped and cleared the server itself.
        if (server != null) {
            server.stop(0);
        }
    }

    static void offline() {
        // With no active network the screens list the bundled asset instead of requesting the
        // catalogue.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    // Serves the test catalogue and points the app at it
    void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served; the body is encoded as UTF-8 and its byte length declared
        // before writing.
        server.createContext("/catalogue.json", exchange -> {
            byte[] body = SERVED.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppConfig.catalogUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/catalogue.json";
    }

    // Runs the main looper until the condition holds (the request's answer comes from another thread)
    static void await(BooleanSupplier done) throws InterruptedException {
        // Sleeps before idling so the network thread has time to post its answer, and gives up
        // silently after 500 rounds of 10 ms, about 5 seconds, leaving the failure to the
        // following assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The row names under a view, in order
    static List<String> names(View view) {
        List<String> names = new ArrayList<>();
        // Matches on the id alone, so any TextView with that id counts, at any depth.
        if (view.getId() == R.id.username) {
            names.add(((TextView) view).getText().toString());
        }
        // Depth-first with children in index order, so the list follows the on-screen row order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                names.addAll(names(((ViewGroup) view).getChildAt(i)));
            }
        }
        return names;
    }

    static View grid(Activity activity) {
        return activity.findViewById(R.id.recSkins);
    }

    static View row(View grid, String name) {
        // A row is the linearLayout whose subtree holds this one name only; an outer layout
        // holding several names fails the equals check and the search goes deeper.
        if (grid.getId() == R.id.linearLayout && names(grid).equals(List.of(name))) {
            return grid;
        }
        if (grid instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) grid).getChildCount(); i++) {
                View found = row(((ViewGroup) grid).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no row shows the name, and a caller's performClick would then throw.
        return null;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fragmentsListTheAssetOffline() {
        offline();
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The asset lists three skins, two addons and two maps, in this order.
        assertEquals(Arrays.asList("Army Soldier", "Navy Pilot", "Desert Sniper"), names(grid(activity)));
        // The cards swap the contents of the same recSkins view, so it is read again after each
        // click.
        activity.addonsCard.performClick();
        assertEquals(Arrays.asList("Tanks", "Helicopters"), names(grid(activity)));
        activity.mapsCard.performClick();
        assertEquals(Arrays.asList("Military Base", "Bunker"), names(grid(activity)));
    }

    @Test
    public void fragmentsListTheServedCatalogueOnline() throws Exception {
        serve();
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The list arrives asynchronously, so the grid stays empty until the response is posted.
        await(() -> !names(grid(activity)).isEmpty());
        assertEquals(List.of("Served Skin"), names(grid(activity)));
        activity.addonsCard.performClick();
        // Each card switch starts its own load, awaited in turn.
        await(() -> !names(grid(activity)).isEmpty());
        assertEquals(List.of("Served Addon"), names(grid(activity)));
        activity.mapsCard.performClick();
        await(() -> !names(grid(activity)).isEmpty());
        assertEquals(List.of("Served Map"), names(grid(activity)));
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        serve();
        // Stopping the server right after taking its port makes the request fail to connect.
        server.stop(0);
        server = null;
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // After the error the grid stays empty.
        assertTrue(names(grid(main)).isEmpty());

        // the skin search list's error listener is its SkinSearchListener
        ShadowToast.reset();
        ListSkinsctivityNew list = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertTrue(names(list.recyclerView).isEmpty());
    }

    @Test
    public void searchListsNarrowByTypedName() {
        offline();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // With the skins tab showing, the search button opens the new skin search list, and its
        // intent is replayed to build that screen.
        main.findViewById(R.id.fbSearch).performClick();
        Intent intent = next(main);
        assertEquals(ListSkinsctivityNew.class.getName(), intent.getComponent().getClassName());
        ListSkinsctivityNew skins = Robolectric.buildActivity(ListSkinsctivityNew.class, intent).setup().get();
        assertEquals(3, names(skins.recyclerView).size());
        ((EditText) skins.findViewById(R.id.edt_search_text)).setText("PILOT");
        assertEquals(List.of("Navy Pilot"), names(skins.recyclerView));
        ((EditText) skins.findViewById(R.id.edt_search_text)).setText("");
        assertEquals(3, names(skins.recyclerView).size());

        // Switching to maps first makes the same button open the map search list.
        main.mapsCard.performClick();
        main.findViewById(R.id.fbSearch).performClick();
        intent = next(main);
        assertEquals(ListMapActivityNew.class.getName(), intent.getComponent().getClassName());
        ListMapActivityNew maps = Robolectric.buildActivity(ListMapActivityNew.class, intent).setup().get();
        ((EditText) maps.findViewById(R.id.edt_search_text)).setText("bunk");
        assertEquals(List.of("Bunker"), names(maps.recyclerView));
        // a click on a filtered row opens that map
        row(maps.recyclerView, "Bunker").performClick();
        assertEquals(DetailMapsActivityNew.class.getName(), next(maps).getComponent().getClassName());
        // The click publishes the chosen map through static ContentData fields rather than intent
        // extras.
        assertEquals("Bunker", ContentData.mapName);
        assertTrue(ContentData.mapUrl.endsWith("/files/bunker.zip"));
    }

    @Test
    public void rowClicksOpenTheItemsDetailScreen() {
        offline();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The skin row fills ContentData with the name and the file URL taken from the asset.
        row(grid(main), "Navy Pilot").performClick();
        assertEquals(DetailSkinActivityNew.class.getName(), next(main).getComponent().getClassName());
        assertEquals("Navy Pilot", ContentData.skinName);
        assertTrue(ContentData.skinUrl.endsWith("/files/navy_pilot.png"));

        main.addonsCard.performClick();
        row(grid(main), "Helicopters").performClick();
        assertEquals(DetailAddonsActivityNew.class.getName(), next(main).getComponent().getClassName());
        assertEquals("Helicopters", ContentData.addonName);
        assertTrue(ContentData.addonUrl.endsWith("/files/helicopters.zip"));
        // Addons also publish the behavior pack URL.
        assertTrue(ContentData.addonPackUrl.endsWith("/files/helicopters_behavior.mcpack"));

        // the old "more" list passes the entry's position in catalog.ContentCatalog
        main.findViewById(R.id.fbSearch).performClick();
        Intent intent = next(main);
        ListMoreActivity more = Robolectric.buildActivity(ListMoreActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("Tanks", "Helicopters"), names(more.addonsView));
        row(more.mapsView, "Bunker").performClick();
        intent = next(more);
        assertEquals(DetailMapsActivity.class.getName(), intent.getComponent().getClassName());
        // The position extra indexes the static catalogue, here landing on Bunker.
        assertEquals("Bunker", catalog.ContentCatalog.maps.get(intent.getIntExtra("position", -1)).name);
    }

    @Test
    public void oldSkinListShowsTheCatalogue() {
        offline();
        ListSkinsActivity list = Robolectric.buildActivity(ListSkinsActivity.class).setup().get();
        // The old list shows the same asset entries offline.
        assertEquals(Arrays.asList("Army Soldier", "Navy Pilot", "Desert Sniper"), names(list.recyclerView));
        row(list.recyclerView, "Desert Sniper").performClick();
        Intent intent = next(list);
        assertEquals(DetailSkinActivity.class.getName(), intent.getComponent().getClassName());
        // Desert Sniper is third in the list, so the extra is its zero-based index 2.
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals("Desert Sniper", catalog.ContentCatalog.skins.get(2).name);
    }
}
