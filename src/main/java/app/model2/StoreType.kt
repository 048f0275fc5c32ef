package app.model2

/** Where a subscription was bought, or where a sign-up came from; [value] is the text sent. */
enum class StoreType(val value: String) {
    PLAY_STORE("play_store"),
    WEBSITE("website");

    companion object {
        /** PLAY_STORE under the profile view model's name for it. */
        @JvmField
        val GOOGLE_PLAY = PLAY_STORE

        /** WEBSITE under the profile view model's name for it. */
        @JvmField
        val WEB = WEBSITE
    }
}
