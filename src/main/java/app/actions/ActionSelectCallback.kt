package app.actions

import app.comments.CommentSender

/**
 * Kind 9: the comment input's send: the text goes to [sender], then [onSelect] gets [items] (the text the
 * input was opened with is [text]).
 */
class ActionSelectCallback(
    @JvmField val items: List<Any?>,
    @JvmField val text: String,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val sender: CommentSender,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(sent: String) {
        sender.send(sent)
        onSelect(items)
    }
}
