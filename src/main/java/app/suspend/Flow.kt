package app.suspend

// kotlinx.coroutines' Flow, under the name this package's callers use.
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
