/*
 * Carries the two listeners that ResponseDeliveryRunnable calls. url is copied from
 * AppConfig.catalogUrl when each request is constructed, so a later change to catalogUrl affects
 * only requests built afterwards.
 */
package requests;

import android.util.Log;

import config.AppConfig;
import network.LoadErrorListener;

import org.json.JSONObject;

/** A request for the catalogue JSON at config.AppConfig.catalogUrl. */
public class JsonRequest {
    /** Gets the parsed catalogue. */
    public interface Listener {
        void onResponse(JSONObject response);
    }

    public final String url = AppConfig.catalogUrl;
    public final Listener listener;
    public final LoadErrorListener errorListener;
    public final Object lock = new Object();
    public boolean responseDelivered;

    public JsonRequest(Listener listener, LoadErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // Logs a step of the request's delivery
    public void addMarker(String marker) {
        // Logs at debug level under the tag JsonRequest, with the URL appended to each marker.
        Log.d("JsonRequest", marker + " " + url);
    }
}
