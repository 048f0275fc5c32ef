@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The screens' animated content as AppHelpers.FolderEditScreen names it and calls it in compiled form
 * (scope, state, composer, changed): the merged lambda FaqContentLambda (same kinds; kind 3 the edit screen),
 * handed on to. (FaqContentLambda itself lacks the generic Function4 bridge a compiled caller invokes.)
 */
class ScreenContent(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        val content = FaqContentLambda(receiver, kind)
        val body: @Composable () -> Unit = { content(scope, state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
