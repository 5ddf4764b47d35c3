package encoding;

// Options of an encode; the stream encoder takes none.
public class EncodeOptions {
}
