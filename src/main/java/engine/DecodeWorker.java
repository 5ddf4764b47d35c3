/*
 * Both fields are final and unchecked for null, so a worker's source and pool are fixed once
 * built.
 */
package engine;

import pools.ObjectPool;

// A decode job: its data source and the pool it came from.
public class DecodeWorker {
    public final DecodeWorkerSource source;
    public final ObjectPool pool;

    public DecodeWorker(DecodeWorkerSource source, ObjectPool pool) {
        this.source = source;
        this.pool = pool;
    }
}
