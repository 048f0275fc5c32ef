@file:Suppress("UNCHECKED_CAST")

package app.links

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The composable singleton of the review list's primary button: its label. */
object ButtonContent {
    private val label: @Composable RowScope.() -> Unit = { Text("Follow") }

    @JvmField
    val content: v0.a_2 = v0.a_2(1372052105, label, false)
}
