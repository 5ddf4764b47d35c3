/*
 * acquire and release share the instance lock, and the factory is called while it is held. push
 * puts released objects at the front, so acquire returns the most recently released one first.
 * release(null) throws because ArrayDeque rejects nulls, and an object released twice is stored
 * twice.
 */
package pools;

import java.util.ArrayDeque;

import factories.ObjectFactory;

// Pool that hands out returned objects and creates a new one through its factory when empty.
public class ObjectPool {
    public final ObjectFactory factory;
    final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(ObjectFactory factory) {
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object o = free.poll();
        return o != null ? o : factory.createWorker();
    }

    public synchronized void release(Object o) {
        free.push(o);
    }
}
