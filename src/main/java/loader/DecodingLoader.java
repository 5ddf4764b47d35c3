/*
 * load ignores both fields and calls the static decoder directly, so every instance behaves the
 * same whatever decoder or kind it holds.
 */
package loader;

import java.io.InputStream;

import app.ads.AdCallbacks;

// Loads base64 data: URLs by decoding them (kind 1).
public class DecodingLoader implements DataLoader {
    public final AdCallbacks decoder;
    public final int kind;

    public DecodingLoader(AdCallbacks decoder, int kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public InputStream load(String url) {
        return AdCallbacks.decodeDataUrl(url);
    }
}
