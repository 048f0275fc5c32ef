// Stands in for the minified kotlinx.coroutines name `We.r0_2`: the state flow behind a read-only StateFlow
// (StateFlowImpl), read as a StateFlow.
package We

import kotlinx.coroutines.flow.StateFlow

typealias r0_2 = StateFlow<*>
