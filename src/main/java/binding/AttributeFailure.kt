package binding

import kotlin.coroutines.cancellation.CancellationException

/** Aborts the collecting scope after an error result; [collector] holds that result. */
class AttributeFailure(val collector: AttributeCollector) : CancellationException("Action failed")
