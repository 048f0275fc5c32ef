package app.fields

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.sync.ListsScreenContent

/**
 * The list form's text fields: kind 4 edits the name and kind 5 the description of the
 * CreateListRequest held in [fieldState] (ListsScreenContent's cases 4 and 5).
 */
internal fun EditFieldContent(fieldState: MutableState<*>, kind: Int): EditField =
    EditField(ListsScreenContent(fieldState, kind))

/**
 * A field called as a composable (the create dialog's text) or as the compiled item body the edit
 * screen's items wrap in a composable lambda (MultiLambda kind 16): ListsScreenContent, a class of the
 * composable function type, lacks the generic invoke such a lambda calls.
 */
internal class EditField(private val content: ListsScreenContent) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    operator fun invoke(receiver: Any?) = content(receiver)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content(scope) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
