package destinations

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callback.ScreenLambda

/**
 * The body of the profile scaffold: the profile list (ScreenLambda branch 7 adds its sections for [state],
 * [onEvent] and [activity]) inside the scaffold's padding. [kind] is the merged class's branch.
 */
class ScreenContentLambda(
    private val state: Any?,
    private val onEvent: Function1<*, *>,
    private val activity: Activity,
    private val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LazyColumn(modifier = Modifier.padding(padding)) {
                ScreenLambda(state, onEvent, activity, 7).invoke(this)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
