package app.core

/** An action as applied to the local store: what the offline queue keeps and later sends. */
data class Local<T>(val value: T)

/** An action on its way to the server. */
data class Remote<T>(val value: T)

/** Refuses to send an action that only exists locally; [message] says why. */
fun Remote<*>.unsupported(message: String): Nothing = throw UnsupportedOperationException("$message: $value")
