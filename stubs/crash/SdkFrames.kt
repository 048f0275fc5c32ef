// Stands in for a member of the Facebook SDK's InstrumentUtility that the tree's `app.common.EventUtils` (its copy of
// InstrumentUtility) lacks: isFromFbOrMeta, as `EventUtils.isSdkStackFrame` (CrashHandler's call). The SDK isn't served.
package crash

import app.common.EventUtils

/** A stack frame of the SDK's own code (a class under com.facebook or com.meta). */
fun EventUtils.Companion.isSdkStackFrame(element: StackTraceElement): Boolean =
    element.className.startsWith("com.facebook") || element.className.startsWith("com.meta")
