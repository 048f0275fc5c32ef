package Cc

/**
 * Merged text-transform lambda; [kind] selects the body. Kind 7 capitalizes one word (its first
 * character upper-cased, the rest kept), as used to turn "dash-separated-names" into titled words.
 */
class d_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val word = p1 as String
        return word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }
}
