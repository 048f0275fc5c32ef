package app.di

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** app/util2/AppHelpers.kt's Json builder, under the AppHelpers object that DefinitionFactory2 calls it on. */
internal fun store.AppHelpers.buildJsonConfig(block: (JsonBuilder) -> Unit): Json = app.util2.buildJsonConfig(block)
