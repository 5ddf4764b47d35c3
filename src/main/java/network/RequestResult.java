/*
 * Exactly one field is set, because each constructor nulls the other. ResponseDeliveryRunnable
 * tests error against null to choose the listener.
 */
package network;

import org.json.JSONObject;

/** The outcome of a request: its response or its error. */
public class RequestResult {
    public final JSONObject result;
    public final RequestError error;

    public RequestResult(JSONObject result) {
        this.result = result;
        this.error = null;
    }

    public RequestResult(RequestError error) {
        this.result = null;
        this.error = error;
    }
}
