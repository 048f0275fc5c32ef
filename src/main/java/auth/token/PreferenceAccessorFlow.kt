package auth.token

import app.map.layers.PreferenceAccessor
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow

/** The token preference's changes, as the store's flow exposes them. */
fun PreferenceAccessor.asFlow(): Flow<Result<Any?, Throwable>> = flow()
