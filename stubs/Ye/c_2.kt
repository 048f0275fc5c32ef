// Stands in for the minified kotlinx.coroutines name `Ye.c_2`: kotlinx.coroutines.CoroutineScope (Kotlin
// callers; Java can't see a typealias and names CoroutineScope itself).
package Ye

typealias c_2 = kotlinx.coroutines.CoroutineScope
