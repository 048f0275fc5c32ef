// Stands in for the minified kotlinx-coroutines name `df.c_2`: kotlinx.coroutines.sync.Mutex.
package df

typealias c_2 = kotlinx.coroutines.sync.Mutex
