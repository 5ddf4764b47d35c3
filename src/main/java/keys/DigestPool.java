/*
 * Adds nothing to ObjectPool: acquire reuses a released holder, or asks the factory for a new one.
 */
package keys;

import factories.ObjectFactory;
import pools.ObjectPool;

// Pool of DigestHolders, created through the factory (AdCallbacks' default kind) when empty.
public class DigestPool extends ObjectPool {
    public DigestPool(ObjectFactory factory) {
        super(factory);
    }
}
