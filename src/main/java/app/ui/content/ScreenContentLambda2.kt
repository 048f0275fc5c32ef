@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.model2.SubscriptionResponse
import app.scout.ScoutRouteCount
import com.cyralor.app.ui.faq.FaqComposableSingletons
import help.HelpHome
import help.HelpState

/**
 * Sheet bodies (content of a (ColumnScope) slot), picked by [kind]:
 * 10, a scout route group ([first]) with a close button that clears the sheet's state ([second]);
 * 16, the current subscription ([first]) with a "Manage" button handing it to [second].
 * Kind 6 is the help centre's top bar navigation icon (a (Composer, Int) slot, FaqScreenContent): while the
 * help state ([first]) has a section or an article open, the back icon (FaqComposableSingletons.backIconLambda)
 * as a button that hands HelpHome to [second]. Kind 5 (the FAQ screen's too) is not written here yet.
 */
class ScreenContentLambda2(
	@JvmField val kind: Int,
	@JvmField val first: Any?,
	@JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
	override fun invoke(composerArg: Any?, changedArg: Any?): Any? = invoke(null, composerArg, changedArg)

	override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
		val composer = composerArg as Composer
		val changed = (changedArg as Number).toInt()
		if ((changed and 17) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return Unit
		}
		val body: @Composable () -> Unit = {
			when (kind) {
				6 -> {
					val state = first as HelpState
					if (state.section != null || state.article != null) {
						IconButton(onClick = { (second as (Any?) -> Any?)(HelpHome) }) {
							v0.asComposable<@Composable () -> Unit>(FaqComposableSingletons.backIconLambda)()
						}
					}
				}
				10 -> {
					val group = first as ScoutRouteCount
					val state = second as MutableState<Any?>
					Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
						Text(group.title, style = MaterialTheme.typography.titleLarge)
						Text("${group.count} scout routes", style = MaterialTheme.typography.bodyMedium)
						TextButton(onClick = { state.value = if (state.value is Boolean) false else null }) { Text("Close") }
					}
				}
				16 -> {
					val subscription = first as SubscriptionResponse
					val onManage = second as (Any?) -> Any?
					Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
						Text(if (subscription.isAllAccess) "All-Access" else "Free", style = MaterialTheme.typography.titleLarge)
						subscription.store?.let { Text("Store: $it", style = MaterialTheme.typography.bodyMedium) }
						subscription.expiration?.let { Text("Renews or ends: $it", style = MaterialTheme.typography.bodyMedium) }
						TextButton(onClick = { onManage(subscription) }) { Text("Manage") }
					}
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		return Unit
	}
}
