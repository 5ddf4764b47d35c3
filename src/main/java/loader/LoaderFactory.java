/*
 * A single-method factory that turns a CompositeLoaderFactory into the DataLoader that then serves
 * load calls.
 */
package loader;

// Builds the loader of one kind of address.
public interface LoaderFactory {
    DataLoader build(CompositeLoaderFactory factory);
}
