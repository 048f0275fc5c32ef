package app.actions

/**
 * A map style card's click (MapStyleSelector kind 0): hands its style's URL to [onSelect]. Kind 1 is the
 * standard style, kind 2 the satellite one (the premium card's click is PremiumStyleAction).
 */
class IndexedCallback(val kind: Int, val onSelect: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            onSelect(com.cyralor.app.Backend.url + "style.json")
        } else {
            onSelect(com.cyralor.app.Backend.url + "style-satellite-app.json")
        }
    }
}
