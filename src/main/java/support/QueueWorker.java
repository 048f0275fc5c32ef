package support;

/**
 * The worker a queue task or queue state is given (NamedQueueTask.worker, QueueState.worker).
 */
public interface QueueWorker {
}
