package optionblocks

/**
 * Navigation options popping the back stack up to [route] (kind 12: the map from a list's details pops to
 * the root graph's route, keeping it).
 */
class RouteOptions(@JvmField val route: String, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(options: Any?) {
        (options as app.navigation.NavOptionsBuilder).mJetpackBuilder.popUpTo(route) {}
    }
}
