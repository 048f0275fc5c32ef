/*
 * Sends a trail review by running SetUserLambda on the Default dispatcher and passing its output
 * to AddReviewEventEmitter with code 1. Any exception is logged, and AddReviewErrorHandlerAlt then
 * runs on the main dispatcher.
 */
package com.cyralor.app.ui.reviews.add

import app.billing.SetUserLambda
import app.model2.TrailReviewPayloadV2
import kotlinx.coroutines.flow.flow as Flow
import gg.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SaveTrailCoroutine(
    private val viewModel: AddReviewViewModel,
    private val trail: TrailReviewPayloadV2,
) {
    suspend fun save() {
        try {
            Flow(SetUserLambda(viewModel.repository4, trail))
                .flowOn(Dispatchers.Default)
                .collect(AddReviewEventEmitter(viewModel, 1))
        } catch (e: Exception) {
            c_2.a.b(e)
            withContext(Dispatchers.Main) {
                AddReviewErrorHandlerAlt(viewModel, null).invoke(this, null)
            }
        }
    }
}
