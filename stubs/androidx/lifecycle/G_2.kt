// Stand-in: androidx.lifecycle's LiveData under its minified name G_2 (Kotlin callers name it
// without type arguments). Java lines name LiveData itself.
package androidx.lifecycle

typealias G_2 = LiveData<*>
