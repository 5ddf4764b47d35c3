package loader;

// The factory a LoaderFactory is built from; the loaders here need nothing of it.
public class CompositeLoaderFactory {
}
