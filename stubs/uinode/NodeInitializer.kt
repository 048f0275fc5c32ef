// The made-up name `uinode.NodeInitializer`: the merged DispatchingFunction0 (whose kind 6 resolves the input
// method service for the view TaggedHelper kind 0 holds), as the function type `lazy` takes (it extends
// kotlin.jvm.internal.Lambda and the JVM's Function0, which Kotlin does not see as a function type).
package uinode

import app.lambda2.DispatchingFunction0

@Suppress("UNCHECKED_CAST")
fun NodeInitializer(captured: Any?, kind: Int): () -> Any = DispatchingFunction0(captured, kind) as () -> Any
