package app.ui.content

/** The premium style card's click under the name MapStyleSelector gives it. */
typealias PremiumStyleClick = PremiumStyleAction

/** The standard and satellite style cards' labels: ComposeContentLambda's map card singletons. */
internal object StyleOptionLabels {
    val standardLabel = ComposeContentLambda.BASIC_MAP_CARD
    val satelliteLabel = ComposeContentLambda.SATELLITE_MAP_CARD
}
