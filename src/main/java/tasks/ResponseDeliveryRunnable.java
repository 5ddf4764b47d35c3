/*
 * Picks the listener by whether result.error is null, so a result built with a null JSONObject
 * still goes to onResponse. next then runs in either case, unless the listener throws first. It
 * runs on whichever thread executes the runnable.
 */
package tasks;

import network.RequestResult;
import requests.JsonRequest;

/** Hands a request's result to its listener, or its error to its error listener, then runs next. */
public class ResponseDeliveryRunnable implements Runnable {
    public final JsonRequest request;
    public final RequestResult result;
    public final Runnable next;

    // AdCallbacks passes 10 and 0 for the last two, which the delivery doesn't use
    public ResponseDeliveryRunnable(JsonRequest request, RequestResult result, Runnable next, int i, int i2) {
        this.request = request;
        this.result = result;
        this.next = next;
    }

    @Override
    public void run() {
        if (result.error == null) {
            request.listener.onResponse(result.result);
        } else {
            request.errorListener.showLoadError(result.error);
        }
        if (next != null) {
            next.run();
        }
    }
}
