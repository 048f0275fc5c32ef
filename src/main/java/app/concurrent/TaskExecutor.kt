package app.concurrent

import java.util.concurrent.Executor

/**
 * An executor of background tasks (SerialExecutor kind 2 wraps one and hands each queued task to
 * its [execute]).
 */
interface TaskExecutor : Executor
