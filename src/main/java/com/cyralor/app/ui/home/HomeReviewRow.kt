@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package com.cyralor.app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.RecentReview
import sections.TrailSections

/** What the home screen's recent-reviews row hands on: [onSeeAll] opens the full list of reviews. */
class HomeCallbacks(@JvmField val onSeeAll: () -> Unit)

/**
 * The cards of the home screen's recent-reviews row, in compiled call form (…, composer, changed):
 * the "see all" card while connected, the offline card otherwise, and one review's card.
 */
object HomeReviewRow {
    @JvmStatic
    fun content(modifier: Modifier, callbacks: HomeCallbacks, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(onClick = { callbacks.onSeeAll() }, modifier = modifier) {
                Column(Modifier.padding(12.dp)) {
                    Text("See all reviews", style = MaterialTheme.typography.titleMedium)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    fun fallback(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(modifier = modifier) {
                Column(Modifier.padding(12.dp)) {
                    Text("Reviews are unavailable offline", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A recent review's card; a tap hands the review to [onClick] (the home screen's ActionAdapter). */
    @JvmStatic
    fun review(review: RecentReview, onClick: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        TrailSections.recentReviewCard(
            review, modifier ?: Modifier, { picked: Any?, _: Any? -> onClick(picked) }, composer, changed
        )
    }
}
