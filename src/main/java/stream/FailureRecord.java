/*
 * A mutable, unsynchronized counter; ErrorHolder adds each write's length to it.
 */
package stream;

// Counts the characters written after a failure.
public class FailureRecord {
    public long dropped;
}
