/*
 * A suspend lambda that collects flow.f() through its a.a call, using a collector that G4.G_2
 * builds around action. label tracks the step: branch 0 starts collecting, and branch 1 handles a
 * resumption. Both branches end by throwing we.i_2(0).
 */
package app.ui2

class FlowCollectJob(
    @JvmField val flow: nb.i_2,
    @JvmField val action: Function2<Any?, Any?, Any?>,
    completion: ze.c_2?,
) : Be.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: ze.c_2): ze.c_2 {
        return FlowCollectJob(flow, action, completion as ze.c_2)
    }

    /**
     * Each call builds a fresh copy through create and runs it. It returns COROUTINE_SUSPENDED
     * whatever invokeSuspend did, unless that call throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as ze.c_2) as FlowCollectJob).invokeSuspend(Unit)
        return Ae.a_2.COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ae.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                hd.d_2.A(result)
                val stateFlow = flow.f()
                val collector = G4.G_2(action, 18)
                // label is set before the call, so a later resumption enters branch 1 rather than
                // collecting again.
                label = 1
                if (stateFlow.a.a(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> hd.d_2.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting never completes normally.
        throw we.i_2(0)
    }
}
