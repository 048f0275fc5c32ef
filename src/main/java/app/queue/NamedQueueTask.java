/*
 * A BaseQueueTask whose five state checks return true without any condition. getName returns the
 * public name field, which is null until a caller sets it. The worker and queue fields are public
 * and are never read by this class.
 */
package app.queue;

import java.util.concurrent.LinkedBlockingQueue;

import support.BaseQueueTask;
import support.QueueWorker;

public final class NamedQueueTask extends BaseQueueTask {
   public String name;
   public QueueWorker worker;
   public LinkedBlockingQueue queue;

   @Override
   public final boolean isRecording() {
      return true;
   }

   @Override
   public final boolean isCapturing() {
      return true;
   }

   @Override
   public final boolean isQueueing() {
      return true;
   }

   @Override
   public final boolean isAccepting() {
      return true;
   }

   @Override
   public final boolean isBuffering() {
      return true;
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
