// Stands in for the minified name `fg.G_2`: the result callbacks of the permission prompts the slot lambdas
// show (kind 1 = the location prompt of ScreenContentLambda, kind 2 = the location and camera card of
// ButtonContentLambda2). The granted permissions are read back from the system by whoever needs them, so
// the callbacks themselves have nothing to do.
package fg

class G_2(@JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
    }
}
