@file:Suppress("UNCHECKED_CAST")

package app.serial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.dialog.DeferredAction
import app.ui.content.ContentSlots
import app.ui.content.FilterOptions
import app.ui.content.OverlayTokens
import app.ui.content.ScaffoldContentLambda
import app.ui2.rememberPermissionChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs an OkHttp call without blocking: [await] enqueues it and resumes with its response. */
object AbstractValueEncoder {
    suspend fun await(call: Call): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }

    /**
     * The options of [entries] from [low] to [high], both kept (ListSplitLambda: a range's new end with the other end
     * of the current range, kind 0 the low end, else the high end).
     */
    @JvmStatic
    fun boundedList(low: Any?, high: Any?, entries: List<*>): List<*> {
        val from = entries.indexOf(low)
        val to = entries.indexOf(high)
        return entries.subList(minOf(from, to), maxOf(from, to) + 1)
    }

    /**
     * The map's filter sheet (the content ComposeActionLambda kind 1 restarts): the trail-type chips of
     * ContentSlots kind 0 over [entries] (the types shown), the status, difficulty and category chips
     * of ScaffoldContentLambda kinds 0-2 over [options], each change handed to [onChange] through
     * FilterCallback, and the Reset button (OverlayTokens' label, DeferredAction kind 1: the default
     * keys, the specific ids kept). The types are headed "Trail Types", as the legend heads them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderTrailFilters(options: FilterOptions, entries: List<*>, onChange: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The category chips fill the height left (ScaffoldContentLambda's fillMaxSize), so Reset
                // heads the sheet.
                TextButton(onClick = { DeferredAction(1, onChange, options).invoke() }, Modifier.align(Alignment.End), content = v0.asComposable(OverlayTokens.overlayToken1))
                Text("Trail Types", style = MaterialTheme.typography.titleMedium)
                ContentSlots(options, entries, onChange, 0).invoke(currentComposer, 0)
                Text("Status", style = MaterialTheme.typography.titleMedium)
                ScaffoldContentLambda(0, options, onChange).invoke(currentComposer, 0)
                Text("Difficulty", style = MaterialTheme.typography.titleMedium)
                ScaffoldContentLambda(1, options, onChange).invoke(currentComposer, 0)
                Text("Experiences", style = MaterialTheme.typography.titleMedium)
                ScaffoldContentLambda(2, options, onChange).invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Chips over [entries], called in compiled form as (selected, entries, onChange, modifier, label,
     * flag, composer, changed): each labelled by [label], checked while [selected] holds it; a click
     * hands [onChange] the selection with that entry added or taken out.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MultiSelectChips(selected: List<*>, entries: List<*>, onChange: Function1<*, *>, modifier: Modifier?, label: Function1<*, *>, flag: Boolean, composer: Composer, changed: Int) =
        chips(selected, entries, onChange, modifier, composer) { entry -> Text((label as (Any?) -> Any?).invoke(entry).toString()) }

    /**
     * Chips over [entries] as MultiSelectChips, each drawn by the composable [label] (given the
     * entry), called in compiled form as (selected, entries, onChange, modifier, label, composer,
     * changed).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun OptionChips(selected: List<*>, entries: List<*>, onChange: Function1<*, *>, modifier: Modifier?, label: ComposableLambda, composer: Composer, changed: Int) =
        chips(selected, entries, onChange, modifier, composer) { entry -> label.invoke(entry, currentComposer, 0) }

    /**
     * A single choice among [entries] in compiled form (selected, entries, onSelect, modifier, label,
     * composer, changed, defaults): chips as OptionChips draws them, [selected] the checked one, a click
     * handing its entry to [onSelect].
     */
    @Suppress("UNUSED_PARAMETER")
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun OptionPicker(selected: Any?, entries: List<*>, onSelect: Function1<*, *>, modifier: Modifier?, label: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in entries) {
                    FilterChip(
                        selected = entry == selected,
                        onClick = { (onSelect as (Any?) -> Any?).invoke(entry) },
                        label = { label.invoke(entry, currentComposer, 0) },
                    )
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @OptIn(ExperimentalLayoutApi::class)
    private fun chips(selected: List<*>, entries: List<*>, onChange: Function1<*, *>, modifier: Modifier?, composer: Composer, label: @Composable (Any?) -> Unit) {
        val body: @Composable () -> Unit = {
            FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in entries) {
                    FilterChip(
                        selected = entry in selected,
                        onClick = {
                            val toggled = if (entry in selected) selected - entry else selected + entry
                            (onChange as (List<*>) -> Any?).invoke(toggled)
                        },
                        label = { label(entry) },
                    )
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The host the screen's one-off messages (snackbars) show in, its state registered with the nearest
     * PermissionChannelHost, called as (changed, composer).
     */
    @JvmStatic
    fun renderEffectHost(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            SnackbarHost(rememberPermissionChannel())
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
