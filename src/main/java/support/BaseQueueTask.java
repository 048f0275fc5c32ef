package support;

/**
 * A named task of a queue, answering what it takes part in (NamedQueueTask answers true to each).
 */
public abstract class BaseQueueTask {
   public abstract boolean isRecording();

   public abstract boolean isCapturing();

   public abstract boolean isQueueing();

   public abstract boolean isAccepting();

   public abstract boolean isBuffering();

   public abstract String getName();
}
