package app.request

/** The request being sent, as the engine sees it (ktor's HttpRequestData). */
typealias RequestData = io.ktor.client.request.HttpRequestData
