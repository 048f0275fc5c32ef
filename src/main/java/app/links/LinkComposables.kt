package app.links

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Composable singletons of the folder lists bar: [content] is its top-bar title. */
object LinkComposables {
    private val title: @Composable () -> Unit = { Text("Lists", style = MaterialTheme.typography.titleLarge) }

    @JvmField
    val content: v0.a_2 = v0.a_2(-1431925402, title, false)
}
