/*
 * Writer's other write overloads funnel into the overridden char-array method, so every character
 * adds to record.dropped. flush and close do nothing.
 */
package stream;

import java.io.Writer;

// Writer that stands in after a failed journal rebuild: takes every write and only records it.
public class ErrorHolder extends Writer {
    public final FailureRecord record;

    public ErrorHolder(FailureRecord record) {
        this.record = record;
    }

    @Override
    public void write(char[] buf, int off, int len) {
        record.dropped += len;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
