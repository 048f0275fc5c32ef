/*
 * Sends a scout route review by running SyncLambda on the Default dispatcher and passing its
 * output to AddReviewEventEmitter with code 0. Any exception is logged, and AddReviewErrorHandler
 * then runs on the main dispatcher.
 */
package com.cyralor.app.ui.reviews.add

import app.billing.SyncLambda
import app.model2.ScoutRouteReviewPayload
import kotlinx.coroutines.flow.flow as Flow
import gg.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SaveReviewCoroutine(
    private val viewModel: AddReviewViewModel,
    private val review: ScoutRouteReviewPayload,
) {
    suspend fun save() {
        try {
            Flow(SyncLambda(viewModel.repository4, review))
                .flowOn(Dispatchers.Default)
                .collect(AddReviewEventEmitter(viewModel, 0))
        } catch (e: Exception) {
            c_2.a.b(e)
            withContext(Dispatchers.Main) {
                AddReviewErrorHandler(viewModel, null).invoke(this, null)
            }
        }
    }
}
