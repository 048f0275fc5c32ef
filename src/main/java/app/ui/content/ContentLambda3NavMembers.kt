package app.ui.content

// Members ContentLambda3 calls on the cluster's NavigationHostKt (compiled only with the cluster).

import androidx.compose.runtime.Composer

/** NavigationHostKt.local: the composition local of the navigators (compiled callers' name). */
val app.config.NavigationHostKt.local: androidx.compose.runtime.ProvidableCompositionLocal<List<app.navigation.NavigationHelper>>
	get() = app.config.NavigationHostKt.LocalNavigators

/** NavigationHostKt.current(local, composer): the navigator provided around the caller. */
fun app.config.NavigationHostKt.current(
	local: androidx.compose.runtime.ProvidableCompositionLocal<List<app.navigation.NavigationHelper>>,
	composer: Composer
): app.navigation.NavigationHelper = app.config.NavigationHostKt.currentNavigator(local, composer)

/** Emits [content] only when the viewer's [role] is the [required] one (e.g. OWNER sees pending members). */
@Suppress("UNUSED_PARAMETER")
fun app.config.NavigationHostKt.visibleForRole(
	role: folder.entities.FolderRole,
	required: folder.entities.FolderRole,
	content: Function2<Composer, Int, Any?>,
	composer: Composer,
	changed: Int
) {
	composer.startReplaceGroup(-1863270000)
	if (role == required) content.invoke(composer, 0)
	composer.endReplaceGroup()
}

/** UiHelpers.ErrorRetryView(modifier, retry) in compiled call form: the "Retry" button. */
@Suppress("UNCHECKED_CAST")
fun app.ui.common2.UiHelpers.button(modifier: androidx.compose.ui.Modifier?, retry: Function0<*>, composer: Composer, changed: Int) {
	val body: @androidx.compose.runtime.Composable () -> Unit = {
		app.ui.common2.ErrorRetryView(modifier ?: androidx.compose.ui.Modifier) { retry.invoke() }
	}
	(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
