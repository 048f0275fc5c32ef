// Stands in for the minified kotlinx.coroutines name `We.h_2`: the Flow interface (kotlinx.coroutines.flow.Flow).
package We

typealias h_2 = kotlinx.coroutines.flow.Flow<Any?>
