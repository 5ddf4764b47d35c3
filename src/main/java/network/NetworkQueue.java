/*
 * add hands each fetch to a cached pool of daemon threads. A fetch opens the request's URL, reads
 * the whole body as UTF-8 and parses it as a JSONObject. It then posts either the result or a
 * wrapped error through an AdCallbacks bound to a main-looper Handler. getQueue lazily creates one
 * shared instance under the class lock.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdCallbacks;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import requests.JsonRequest;

/** The app's request queue: fetches off the main thread, delivers on the main thread. */
public class NetworkQueue {
    static NetworkQueue queue;
    /**
     * Daemon threads do not keep the process alive for pending fetches. The cached pool adds a
     * thread per concurrent request and reuses idle ones.
     */
    final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "NetworkQueue");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized NetworkQueue getQueue(Context context) {
        if (queue == null) {
            queue = new NetworkQueue();
        }
        return queue;
    }

    public JsonRequest add(JsonRequest request) {
        AdCallbacks delivery = new AdCallbacks(new Handler(Looper.getMainLooper()));
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                // The \A delimiter matches only at the start of input, so next() returns the
                // entire body as one token. An empty body makes next throw, and a non-success
                // status or bad JSON also throws; the catch turns each into a RequestError.
                try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                    delivery.postResponse(request, new RequestResult(new JSONObject(body.useDelimiter("\\A").next())), null);
                }
            } catch (Exception e) {
                delivery.postError(request, new RequestError(e));
            }
        });
        // Returns at once, before the fetch has run.
        return request;
    }
}
