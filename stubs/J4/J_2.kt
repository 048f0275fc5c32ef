// Stand-in: the Facebook SDK's GraphRequestBatch under its minified name J4.J_2: a list of Graph API
// requests (c) under one id (b).
package J4

import java.util.AbstractList
import java.util.UUID

class J_2(requests: Collection<H_2> = emptyList()) : AbstractList<H_2>() {
    @JvmField val b: String = UUID.randomUUID().toString()
    @JvmField val c: MutableList<H_2> = ArrayList(requests)

    override val size: Int get() = c.size

    override fun get(index: Int): H_2 = c[index]
}
