@file:Suppress("UNCHECKED_CAST")

package app.serial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.Difficulty
import app.ui.content.FilterOptions
import app.ui.content.FilterStatus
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
     * The trail filter chips, called as (options, entries, onChange, modifier, composer, changed): one
     * chip per entry, selected while [options] holds it (a FilterStatus in status, a Difficulty in
     * difficulty, a category id in categories); a click hands on the options with it toggled.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun renderTrailFilters(options: FilterOptions, entries: List<*>, onChange: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in entries) {
                    val selected = when (entry) {
                        is FilterStatus -> entry in options.status
                        is Difficulty -> entry in options.difficulty
                        is Long -> entry in options.categories
                        else -> false
                    }
                    FilterChip(
                        selected = selected,
                        onClick = {
                            val toggled = when (entry) {
                                is FilterStatus -> options.copy(status = if (selected) options.status - entry else options.status + entry)
                                is Difficulty -> options.copy(difficulty = if (selected) options.difficulty - entry else options.difficulty + entry)
                                is Long -> options.copy(categories = if (selected) options.categories - entry else options.categories + entry)
                                else -> options
                            }
                            (onChange as (FilterOptions) -> Any?).invoke(toggled)
                        },
                        label = { Text(entry.toString()) },
                    )
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The host the screen's one-off messages (snackbars) show in, called as (changed, composer). */
    @JvmStatic
    fun renderEffectHost(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            SnackbarHost(remember { SnackbarHostState() })
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
