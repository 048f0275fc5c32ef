package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.offline3.ConnectionState
import com.cyralor.app.MainActivity
import com.cyralor.app.MainContentLambda
import compose.ComposeHost
import lambdas.ComposableLambdas

/**
 * A merged content lambda, picked by [kind]. Kind 4 (MainContentLambda id 1's content): the network state
 * ([first], collected) as the connection scope (ComposeHost) around MainContentLambda id 0, the main screen of
 * the activity ([second]). The first commit holds no other kind's call.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (kind == 4) {
            val activity = second as MainActivity
            ComposeHost.Content(
                (first as State<*>).value as ConnectionState,
                ComposableLambdas.remember(-1112011030, composer, MainContentLambda(activity, 0)),
                composer,
                48,
            )
        }
        return Unit
    }
}
