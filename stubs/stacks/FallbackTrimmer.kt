// Stands in for Firebase Crashlytics' MiddleOutStrategy (not served), the fallback of its middle-out fallback
// strategy: a trace over 1024 frames keeps its first and last 512.
package stacks

import trimming.StackTrimmer

class FallbackTrimmer(private val kind: Int) : StackTrimmer {
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val trimmedSize = 1024
        if (stackTrace.size <= trimmedSize) return stackTrace
        val backHalf = trimmedSize / 2
        val frontHalf = trimmedSize - backHalf
        return Array(trimmedSize) { i -> if (i < frontHalf) stackTrace[i] else stackTrace[stackTrace.size - trimmedSize + i] }
    }
}
