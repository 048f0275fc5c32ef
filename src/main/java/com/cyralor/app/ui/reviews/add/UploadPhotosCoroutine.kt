/*
 * Uploads the photos one at a time, in list order. Each photo's presigned-upload request goes out
 * through PurchaseLambda, and its answer goes to a kind-1 PhotoUploader for the remaining steps.
 */
package com.cyralor.app.ui.reviews.add

import app.billing.PurchaseLambda
import app.model2.PresignedUploadRequestPayload
import kotlinx.coroutines.flow.flow
import com.cyralor.app.ui.map.GetTrailError
import gg.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.io.File

class UploadPhotosCoroutine(
    private val photos: ArrayList<PresignedUploadRequestPayload>,
    private val viewModel2: AddReviewViewModel,
    private val mode: Int,
) {
    suspend fun upload() {
        for (photo in photos) {
            try {
                // File(...).name keeps only the last path segment, so "/a/b/img.jpg" is sent as
                // "img.jpg".
                flow { PurchaseLambda(this, viewModel2.repository4, photo.withFileName(File(photo.filename).name))() }
                    .flowOn(Dispatchers.Default)
                    .collect(PhotoUploader(viewModel2, photo, mode, 1))
            } catch (e: Exception) {
                // a failed photo is reported and the remaining photos are still uploaded
                c_2.a.n("AddReviewVM")
                c_2.a.c("upload photo error $e")
                // postValue queues each update for the main thread, so a failure clears loading
                // and sends GetTrailError on errorEvent without switching dispatcher.
                viewModel2.loading.postValue(false)
                viewModel2.errorEvent.postValue(GetTrailError())
            }
        }
    }
}
