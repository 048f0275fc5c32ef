// Stands in for the made-up name `resultflow.MappedResultFlow`: a flow of kotlin-result values whose
// Ok values pass through transform (kotlin-result's mapping of a flow).
package resultflow

import kotlinx.coroutines.flow.Flow

class MappedResultFlow(val upstream: Flow<*>, val transform: Function1<*, *>)
