package actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

/** The titled message's shared button content (ComposeHelpers.kt showTitledMessage). */
object DialogSingletons {
    /** The confirm button's label: the platform's "OK". */
    @JvmField
    val confirmContent: ComposableLambda = composableLambdaInstance(
        -1487653123, false,
        @Composable { _: RowScope -> Text(stringResource(android.R.string.ok)) },
    )
}
