package engine;

// Told when a LoadWorker finishes.
public interface LoadWorkerListener {
}
