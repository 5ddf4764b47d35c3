// Stand-in for Smaato RepeatableActionScheduler: holds in d the action it repeats.
package com.smaato.sdk.richmedia.mraid;

import java.util.concurrent.atomic.AtomicReference;

public final class RepeatableActionScheduler {
    public final AtomicReference<Runnable> d = new AtomicReference<>();
}
