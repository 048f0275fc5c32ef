package remote

import app.api.ApiService

/**
 * The backend's user calls (singleton component binding 28). Nothing in the tree reads it yet, so
 * it only keeps the API.
 */
class UserRemoteSource(val api: ApiService)
