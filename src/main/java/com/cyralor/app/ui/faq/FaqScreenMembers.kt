package com.cyralor.app.ui.faq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.UiSupport
import app.ui.state.LoadStateSuccess
import help.HelpArticle
import help.HelpCategory
import help.HelpSection

/** The help pieces' lists and text, as the compiled screen reads them. */
internal val HelpCategory.sections: List<HelpSection> get() = sectionsList

internal val HelpSection.articles: List<HelpArticle> get() = articlesList

internal val HelpArticle.body: String get() = bodyString

/** What a loaded list holds. */
internal val <T> LoadStateSuccess<T>.value: T get() = data

/** renderLoadingIndicator in compiled call form: bit 0 of [defaults] takes the default modifier. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun UiSupport.Companion.renderLoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        renderLoadingIndicator(if ((defaults and 1) != 0 || modifier == null) Modifier else modifier)
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * [FaqContentLambda] for callers holding the screen's action callback (FaqScreenContent kind 1), as a
 * composable lambda: the class implements a composable function type, whose erased invoke the Compose
 * runtime's lambda wrapper (v0.b.c) calls and the plugin leaves out; the lambda calls the class's own.
 */
internal fun FaqContentLambda(onAction: Function1<Any?, Any?>, caseIndex: Int): @Composable (Any?, Any?) -> Unit {
    val content = FaqContentLambda(onAction as Any?, caseIndex)
    return { scope, state -> content(scope, state) }
}
