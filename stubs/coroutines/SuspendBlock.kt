// Stands in for the made-up name `coroutines.SuspendBlock`: kotlin.coroutines.jvm.internal.SuspendLambda (a
// decompiled suspend lambda), which `Be.i_2` already stands in for.
package coroutines

typealias SuspendBlock = Be.i_2
