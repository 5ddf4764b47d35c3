/*
 * Each load asks the held AdCallbacks to build a fresh loader from a new CompositeLoaderFactory
 * and forwards the address to it. Nothing is cached, and any IOException from the built loader
 * passes straight through.
 */
package model;

import java.io.IOException;
import java.io.InputStream;

import app.ads.AdCallbacks;
import loader.CompositeLoaderFactory;
import loader.DataLoader;

// Loads through the loader that the held factory builds (a kind-12 AdCallbacks hands on to its owner).
public class DelegatingLoader implements DataLoader {
    public final AdCallbacks factory;

    public DelegatingLoader(AdCallbacks factory) {
        this.factory = factory;
    }

    @Override
    public InputStream load(String url) throws IOException {
        return factory.build(new CompositeLoaderFactory()).load(url);
    }
}
