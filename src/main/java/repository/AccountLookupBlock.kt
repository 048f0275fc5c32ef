package repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * The login form's account lookup for [email], run as a flow's block (CollectorDispatch kind 7) whose
 * values go to the login view model's kind-10 collector.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AccountLookupBlock(repository: Any, email: String, continuation: Any?): suspend FlowCollector<Any?>.() -> Unit = {
}
