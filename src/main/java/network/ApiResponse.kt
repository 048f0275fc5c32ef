package network

import retrofit2.Response

/** The backend's answer to the Gaia track upload (ApiService.uploadGaiaTrack), as GaiaUploadResultHandler collects it. */
typealias ApiResponse = Response<Unit>
