// Stands in for the minified kotlinx.coroutines name `Xe.z_2`: the flow's SafeCollector, seen as its
// FlowCollector.
package Xe

import kotlinx.coroutines.flow.FlowCollector

typealias z_2 = FlowCollector<*>
