/*
 * Keeps the original throwable as its cause, with its stack trace.
 */
package network;

/** Why a request failed (the connection or the JSON). */
public class RequestError extends Exception {
    public RequestError(Throwable cause) {
        super(cause);
    }
}
