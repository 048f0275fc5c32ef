package app.location

/**
 * Maps a home section's result when a new location arrives (MultiLambda kind 4). Kind 2 drops it, so
 * the section counts as absent ([HomeScreenContent.isAbsentResult]) and LocationUpdateCollector loads it
 * again for the new location.
 */
class LocationCallback(private val content: HomeScreenContent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = null
}
