// Stand-in: the Facebook SDK's AccessTokenManager under its minified name J4.g_2: holds the current
// access token in memory (f.H() is the shared instance; c the token; c(token, save) sets it).
package J4

class g_2 {
    /** The current access token. */
    @JvmField var c: a_2? = null

    /** Sets the current access token (the second argument asks for it to be kept; it is held in memory). */
    fun c(token: a_2?, save: Boolean) {
        c = token
    }

    companion object {
        private val instance = g_2()

        /** The companion itself, as the minified static field reaches it. */
        val f: Companion get() = this

        fun H(): g_2 = instance
    }
}
