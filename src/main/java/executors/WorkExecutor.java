package executors;

// An executor a LoadWorker runs its stages on.
public interface WorkExecutor {
}
