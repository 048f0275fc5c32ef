/*
 * Fills a lazy list scope with help content from HelpState, chosen by variant. Variant 0 adds a
 * header for the current section followed by its articles. Any other variant adds content for the
 * categories load state. Rows go through group.n with an item count, an IndexAccessLambda over a
 * list, and the row content. The count and the list come from the same collection, so keep them
 * paired when changing either.
 */
package com.cyralor.app.ui.faq

import androidx.compose.foundation.lazy.LazyListScope
import com.cyralor.app.ui.folder.access.n
import help.HelpCategory
import help.HelpState
import app.ui.content.ComposeLambda
import app.ui.content.ReviewsContent
import app.links.IndexAccessLambda
import loadstate.LoadStateEmpty
import loadstate.LoadStateLoaded
import loadstate.LoadStateLoading
import rows.ArticleItemContent
import app.faq.list.FaqItemContent

class FaqLazyListBuilder(
    val state: HelpState,
    val onAction: Function1<Any?, Any?>,
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(group: Any?): Any? {
        group as LazyListScope
        when (variant) {
            0 -> {
                T.g_2.p(
                    group,
                    v0.a_2(
                        -2018155528,
                        ComposeLambda(state, 5),
                        true,
                    ),
                )
                val articles =
                    state.section!!.articles
                val composableLambdas =
                    v0.a_2(
                        -632812321,
                        ArticleItemContent(articles, onAction, 1),
                        true,
                    )
                group.n(articles.size, null, IndexAccessLambda(1, articles), composableLambdas)
            }
            else -> {
                val categories = state.categories
                // Loading adds one FaqComposableSingletons.contentLambda item, and Empty adds one
                // ReviewsContent item. Only Loaded lists categories. Any other state throws
                // NoWhenBranchMatchedException.
                if (categories == LoadStateLoading) {
                    T.g_2.m(group, FaqComposableSingletons.contentLambda)
                } else {
                    if (categories is LoadStateEmpty) {
                        T.g_2.m(group, v0.a_2(1186471606, ReviewsContent(categories, 1), true))
                    } else {
                        if (categories !is LoadStateLoaded) throw NoWhenBranchMatchedException()
                        // Each category adds its header and then its sections, in list order. For
                        // example, two categories with 3 and 0 sections pass counts 3 and then 0
                        // to group.n, each right after its own header.
                        for (element in categories.value as List<HelpCategory>) {
                            T.g_2.p(
                                group,
                                v0.a_2(
                                    -2041383110,
                                    ComposeLambda(element, 6),
                                    true,
                                ),
                            )
                            val sections =
                                element.sections
                            val composableLambdas =
                                v0.a_2(
                                    -632812321,
                                    FaqItemContent(sections, onAction, element, 2),
                                    true,
                                )
                            group.n(sections.size, null, IndexAccessLambda(2, sections), composableLambdas)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
