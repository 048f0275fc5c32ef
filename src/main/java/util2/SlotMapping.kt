package util2

import app.ui.state.ContentSlot
import app.ui.state.LoadStateSuccess

/**
 * The slot with its loaded data passed through [transform]; an empty or failed slot stays as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> ContentSlot<*>.mapSlot(transform: (T) -> R): ContentSlot<*> =
    if (this is LoadStateSuccess<*>) LoadStateSuccess(transform(data as T)) else this
