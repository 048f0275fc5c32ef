// Stand-ins for Compose runtime names under made-up names (app.state):
// StateFactory.mutableStateOf and StatePolicies.structural the runtime's mutableStateOf and
// structuralEqualityPolicy.
package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

object StateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>) = androidx.compose.runtime.mutableStateOf(value, policy)
}

object StatePolicies {
    @JvmField
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
