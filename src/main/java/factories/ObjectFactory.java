/*
 * ObjectPool.acquire calls createWorker whenever its free deque is empty.
 */
package factories;

// Creates the objects a pool hands out.
public interface ObjectFactory {
    Object createWorker();
}
