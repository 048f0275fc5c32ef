/*
 * Public holder of a priority and a QueueWorker with no logic; priority starts at 0 and worker at
 * null.
 */
package app.queue;

import support.QueueWorker;

public final class QueueState {
   public int priority;
   public QueueWorker worker;
}
