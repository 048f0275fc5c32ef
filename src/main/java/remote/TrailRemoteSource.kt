package remote

import app.api.ApiService

/**
 * The backend's trail calls (singleton component binding 30). Nothing in the tree reads it yet, so
 * it only keeps the API.
 */
class TrailRemoteSource(val api: ApiService)
