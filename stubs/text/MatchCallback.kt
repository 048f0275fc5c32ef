// Stands in for the made-up names `text.MatchCallback` and `text.MatchState`: emoji2's package-private
// EmojiProcessor.EmojiProcessCallback (handleEmoji over each matched emoji, getResult) and the emoji's
// TypefaceEmojiRasterizer, whose cache flags it sets (bit 2: excluded). The library keeps both to itself,
// so nothing in it creates these: the members read, only.
package text

interface MatchCallback {
    fun onMatch(sequence: CharSequence, start: Int, end: Int, state: MatchState): Boolean

    fun getResult(): Any?
}

class MatchState {
    @JvmField
    var flags: Int = 0
}
