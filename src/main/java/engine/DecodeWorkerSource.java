package engine;

// Supplies the data a DecodeWorker decodes.
public interface DecodeWorkerSource {
}
