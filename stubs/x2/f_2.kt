// Stand-ins for Fragment's special effects under minified names (internal to AndroidX Fragment): `f_2` = an
// animation effect of DefaultSpecialEffectsController (c = its animation info; b_2 = the operation), `Y_2` =
// that operation (c = completeEffect).
package x2

class f_2(@JvmField val c: Info) {
    class Info(@JvmField val b_2: Any?)
}

interface Y_2 {
    fun c(effect: f_2)
}
