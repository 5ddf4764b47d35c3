package loader;

// Marks a type that decodes data: URLs (AdCallbacks.decodeDataUrl is static, so nothing is abstract here).
public interface DataUrlDecoder {
}
