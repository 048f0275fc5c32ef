// Stands in for minified library members that app/callback/ActionLambda.kt calls; they sit in the calling package
// so that the calls resolve as written:
// - Animatable `d()` = its current value (Compose animation-core);
// - State `getValue()` = its value (Compose runtime, as the Java getter reads);
// - the ktor engine logger's `d(message)` = trace (slf4j Logger, as HttpClientEngine logs a cancelled request).
@file:JvmName("ActionLambdaMembers")

package app.callback

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import org.slf4j.Logger

internal fun Animatable<*, *>.d(): Any? = value

internal fun Logger.d(message: String) {
    trace(message)
}

internal fun State<*>.getValue(): Any? = value
