package app.plugin

/** A plugin's handler of one action family, holding the server api it sends them to. */
interface ApiHandler {
    val api: Any
}
