package app.activityresult

import kotlin.jvm.internal.Lambda

object RequestCodeSupplier : Lambda<Int>(0), () -> Int {
    // Random value from 65536 up to Int.MAX_VALUE
    override fun invoke(): Int {
        // 2147418112 + 65536 is Int.MAX_VALUE + 1, so a result below the bound cannot overflow.
        return Me.e_2.b.g(2147418112) + 65536
    }
}
