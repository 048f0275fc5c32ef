package app.model2

/** Where a subscription was bought, or where a sign-up came from; [value] is the text sent. */
enum class StoreType(val value: String) {
    PLAY_STORE("play_store"),
    GOOGLE_PLAY("google_play"),
    WEB("web"),
    WEBSITE("website")
}
