/*
 * ResponseDeliveryRunnable calls this when a result carries an error.
 */
package network;

/** Told when a catalogue request fails. */
public interface LoadErrorListener {
    void showLoadError(RequestError error);
}
