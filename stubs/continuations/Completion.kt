// Stands in for the made-up name `continuations.Completion`: kotlin.coroutines.Continuation of any value
// (as `ze.c_2`), the completion a decompiled suspend lambda is built with.
package continuations

typealias Completion = ze.c_2
