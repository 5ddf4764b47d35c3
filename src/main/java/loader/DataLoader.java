/*
 * Implemented by DecodingLoader and DelegatingLoader; a failure surfaces as IOException.
 */
package loader;

import java.io.IOException;
import java.io.InputStream;

// Opens the data an address names.
public interface DataLoader {
    InputStream load(String url) throws IOException;
}
