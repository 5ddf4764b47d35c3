/*
 * Adapts a Runnable consumer: accept runs the given action at once on the calling thread, while
 * task and kind are only stored by the constructor and are not read by accept.
 */
package callback;

import com.smaato.sdk.core.util.fi.Consumer;

import app.listeners.BackgroundTask;

// Consumer of BackgroundTask mode 3 (kind 19): runs the scheduler's Runnable that Objects.onNotNull hands it.
public class ActionCallback implements Consumer<Runnable> {
    public final BackgroundTask task;
    public final int kind;

    public ActionCallback(BackgroundTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void accept(Runnable action) {
        action.run();
    }
}
