/*
 * Uploads one photo in two chained flow steps. A kind-1 uploader casts the photo to
 * PresignedUploadRequestPayload and runs ImageUploadJob on its file with the returned upload URL.
 * Those results go to a kind-0 uploader, which runs ConsumeProductLambda with the response URL and
 * reports through AddReviewEventEmitter with code 2.
 */
package com.cyralor.app.ui.reviews.add

import android.os.Parcelable
import app.billing.ConsumeProductLambda
import app.billing.ImageUploadJob
import app.model2.PresignedUploadRequestPayload
import app.model2.PresignedUploadResponse
import kotlinx.coroutines.flow.flow
import cg.S_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * How photo is cast depends on kind, so a mismatched pair throws ClassCastException.
 */
class PhotoUploader(
    private val viewModel: AddReviewViewModel,
    private val photo: Parcelable,
    private val trailId: Int,
    private val kind: Int,
) : FlowCollector<Any?> {
    // kind 1 receives the presigned URL and uploads the file; kind 0 receives the upload result
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> uploadPhoto(S_2(value as retrofit2.Response<*>))
            else -> saveMetadata(value as PresignedUploadResponse)
        }
    }

    suspend fun uploadPhoto(response: S_2) {
        flow { ConsumeProductLambda(viewModel.repository4, trailId, (photo as PresignedUploadResponse).url)(this) }
            .flowOn(Dispatchers.Default)
            .collect(AddReviewEventEmitter(viewModel, 2))
    }

    suspend fun saveMetadata(response: PresignedUploadResponse) {
        // The next stage gets the presigned response as its photo, which is the type the kind-0
        // cast in uploadPhoto expects.
        flow { ImageUploadJob((photo as PresignedUploadRequestPayload).filename, viewModel.repository4, response.uploadUrl)(this) }
            .flowOn(Dispatchers.Default)
            .collect(PhotoUploader(viewModel, response, trailId, 0))
    }
}
