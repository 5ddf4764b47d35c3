/*
 * Both fields are typed Object, so whatever reads them must cast back to the source and pool types
 * it expects.
 */
package holders;

// What the DecodeWorker factory (AdCallbacks kind 6) builds its workers from.
public class DecodeFactoryParams {
    public final Object workerSource;
    public final Object workerPool;

    public DecodeFactoryParams(Object workerSource, Object workerPool) {
        this.workerSource = workerSource;
        this.workerPool = workerPool;
    }
}
