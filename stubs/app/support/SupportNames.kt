// Stand-ins for made-up names under app.support: BreadcrumbReceiver (Crashlytics' breadcrumb analytics
// receiver), FlagSet (a copyable set of flags: the template's first half, MultiPurposeHolder kind 27) and
// IndexedTransformer (the datatransport payload transformer, by kind: 1 = the message's bytes).
package app.support

import android.os.Bundle
import app.analytics.AnalyticsEventReceiver

open class BreadcrumbReceiver : AnalyticsEventReceiver {
    override fun onEvent(params: Bundle, event: String) {}
}

class FlagSet(val flags: MutableSet<Int>) {
    constructor(other: FlagSet) : this(other.flags.toMutableSet())
}

class IndexedTransformer(val kind: Int) {
    fun apply(value: Any?): ByteArray = value.toString().toByteArray()
}
