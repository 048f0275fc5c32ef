// Stand-in: the Facebook SDK's LoggingBehavior enum under its minified name J4.M_2 (which debug logs
// a3.i_2 writes).
package J4

enum class M_2 {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO,
}
