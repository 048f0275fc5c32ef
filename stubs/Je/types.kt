// Stands in for the minified Kotlin names `Je.c_2` = kotlin.jvm.functions.Function3 (the compiled shape of a
// composable lambda with a receiver: receiver, composer, changed) and `Je.d_2` = a four-argument function
// (kotlin.jvm.functions.Function4) whose method the renamer calls `h`; invoke hands on to h. Java can't see a
// typealias: Java lines name kotlin.jvm.functions.Function3 instead of `Je.c_2`.
package Je

typealias c_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>

interface d_2<in P1, in P2, in P3, in P4, out R> : Function4<P1, P2, P3, P4, R> {
    fun h(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = h(p1, p2, p3, p4)
}
