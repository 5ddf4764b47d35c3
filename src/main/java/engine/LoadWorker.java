/*
 * An immutable job record: every field is final and assigned in the single constructor, with no
 * null checks.
 */
package engine;

import executors.WorkExecutor;
import pools.ObjectPool;

// A load job: the four executors it runs on, its listeners and the pool it came from.
public class LoadWorker {
    public final WorkExecutor[] executors;
    public final LoadWorkerListener listener;
    public final ResourceReleaseListener releaseListener;
    public final ObjectPool pool;

    public LoadWorker(WorkExecutor a, WorkExecutor b, WorkExecutor c, WorkExecutor d, LoadWorkerListener listener,
            ResourceReleaseListener releaseListener, ObjectPool pool) {
        // Kept in argument order, so executors[0] is a and executors[3] is d. Nulls are stored as
        // given.
        this.executors = new WorkExecutor[] {a, b, c, d};
        this.listener = listener;
        this.releaseListener = releaseListener;
        this.pool = pool;
    }
}
