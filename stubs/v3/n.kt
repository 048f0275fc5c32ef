// Stands in for the minified WorkManager name `v3.n`: WorkContinuationImpl, held as a wrapper (see v3.r_2).
// `S` = hasCycles, `b` = its WorkManagerImpl.
package v3

import androidx.work.impl.WorkContinuationImpl

class n(@JvmField val impl: WorkContinuationImpl) {
    val b: r_2 get() = r_2(impl.workManagerImpl)

    override fun toString(): String = impl.toString()

    companion object {
        /** Whether the continuation graph has a cycle; [visited] starts empty. */
        @JvmStatic
        fun S(continuation: n, visited: MutableSet<String>): Boolean = continuation.impl.hasCycles()
    }
}
