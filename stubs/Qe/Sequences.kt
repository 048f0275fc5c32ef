// Stands in for the minified kotlin-stdlib facades `Qe.l_2` (SequencesKt: d = generateSequence(seed,
// next)) and `Qe.o` (SequencesKt: g = last), as app.navigation2.NavDeepLinkHandler uses them.
package Qe

object l_2 {
    @JvmStatic
    fun d(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = generateSequence(seed) { next(it) }
}

object o {
    @JvmStatic
    fun g(sequence: Sequence<Any?>): Any? = sequence.last()
}
