package results

/**
 * What a list operation of the lists screen returns: its ReadableState (a kotlin-result Ok/Err),
 * which the action (a Reducer) turns into the message shown.
 */
typealias OperationResult = app.result.ReadableState<*>
