// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy (getTrimmedStackTrace) under the merged
// TaggedHelper's member name; Crashlytics is not served.
package trimming

interface StackTrimmer {
    fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
