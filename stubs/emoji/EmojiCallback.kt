// Stands in for the made-up `emoji` names of emoji2's span processing: `EmojiMetadata` is TypefaceEmojiRasterizer,
// `ModifiableSpannable` the spannable wrapper the
// processor adds spans to (UnprecomputeTextOnModificationSpannable, package-private in emoji2: here a Spannable
// handing every call on to the wrapped one), `EmojiCallback` the processor's per-emoji callback
// (EmojiProcessor.EmojiProcessCallback, private in emoji2) under the merged TaggedHelper's member names.
package emoji

import android.text.Spannable

typealias EmojiMetadata = androidx.emoji2.text.TypefaceEmojiRasterizer

class ModifiableSpannable(private val spannable: Spannable) : Spannable by spannable {
    override fun toString(): String = spannable.toString()
}

interface EmojiCallback {
    /** The result: the spannable spans were added to, null when no emoji got one. */
    fun getSpannable(): Any?

    /** Handles one emoji at start..end; true goes on to the next. */
    fun applySpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean
}
