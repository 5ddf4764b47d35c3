/*
 * Pools arrays of any array class, not only bytes. get takes the first free array of that class
 * that is at least size long, so a caller may get a longer array than it asked for.
 */
package cache;

import java.lang.reflect.Array;
import java.util.ArrayList;

// Pool of arrays: get hands back a returned array that is large enough, else a new one; put returns one.
public class ByteArrayPool {
    final ArrayList<Object> free = new ArrayList<>();

    public synchronized Object get(int size, Class<?> type) {
        for (int i = 0; i < free.size(); i++) {
            Object array = free.get(i);
            if (type.isInstance(array) && Array.getLength(array) >= size) {
                return free.remove(i);
            }
        }
        // type must be an array class: get(10, byte[].class) on an empty pool returns a new
        // byte[10].
        return Array.newInstance(type.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        free.add(array);
    }
}
