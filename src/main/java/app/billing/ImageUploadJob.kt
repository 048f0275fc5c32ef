/*
 * Uploads a local file to the repository's API service as an image request body and emits the raw
 * response to the given flow collector.
 */
package app.billing

import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploadJob(
    private val filePath: String,
    private val uploadApi: TrailRepository,
    private val fieldName: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val file = File(filePath)
        val fileName =
            try {
                // URLEncoder writes spaces as '+', so they are rewritten as %20; 'my pic.png'
                // becomes 'my%20pic.png'.
                URLEncoder
                    .encode(
                        file.name,
                        "UTF-8"
                    ).replace("+", "%20")
            } catch (e: Exception) {
                file.name
            }
        // Built from the lowercased extension of the encoded name, so 'a.PNG' gives 'image/png'.
        val contentType =
            "image/${MimeTypeMap.getFileExtensionFromUrl(
                fileName
            ).lowercase(Locale.getDefault())}"
        val response =
            uploadApi.apiService.uploadToUrl(
                fieldName,
                file.asRequestBody(
                    contentType.toMediaType()
                )
            )
        collector.emit(response)
    }
}
