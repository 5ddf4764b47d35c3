/*
 * No checked exception is declared, so failure is reported only through the boolean.
 */
package encoding;

import java.io.File;

// Writes data into a file; false when it could not.
public interface FileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
