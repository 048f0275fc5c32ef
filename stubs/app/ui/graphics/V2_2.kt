// Stands in for the minified material3 (1.3.2) name `app.ui.graphics.V2_2`: SearchBarDefaults, reached
// through its instance field `a`; `a(…)` = SearchBarDefaults.InputField(query, onQueryChange, onSearch,
// expanded, onExpandedChange, modifier, enabled, placeholder, leadingIcon, trailingIcon, colors,
// interactionSource) in compiled form (…, composer, changed, changed1). Null colors and interaction source
// take the defaults. Hands on to the real InputField through a composable lambda run with the caller's
// composer.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class V2_2 private constructor() {
    fun a(
        query: String, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>, expanded: Boolean,
        onExpandedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, colors: TextFieldColors?, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, changed1: Int,
    ) = (v0.asComposable<@Composable () -> Unit> @Composable {
        SearchBarDefaults.InputField(
            query = query,
            onQueryChange = onQueryChange as (String) -> Unit,
            onSearch = onSearch as (String) -> Unit,
            expanded = expanded,
            onExpandedChange = onExpandedChange as (Boolean) -> Unit,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            placeholder = placeholder?.let { v0.asComposable<@Composable () -> Unit>(it) },
            leadingIcon = leadingIcon?.let { v0.asComposable<@Composable () -> Unit>(it) },
            trailingIcon = trailingIcon?.let { v0.asComposable<@Composable () -> Unit>(it) },
            colors = colors ?: SearchBarDefaults.inputFieldColors(),
            interactionSource = interactionSource,
        )
    } as Function2<Composer, Int, Unit>).invoke(composer, 0)

    companion object {
        @JvmField
        val a = V2_2()
    }
}
