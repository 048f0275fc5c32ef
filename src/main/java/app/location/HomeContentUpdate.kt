package app.location

import app.result.DataResult
import app.result.PendingResult
import app.scout.LocationStateBase

/**
 * A mutation of the home state LocationUpdateCollector sends once the absent sections' loads are
 * launched: kind 0 marks every section that has not delivered as pending, so the screen shows them
 * loading until their results arrive.
 */
class HomeContentUpdate(private val content: HomeScreenContent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        HomeScreenContent.mergeLocationState(state as LocationStateBase, null) { result ->
            if (HomeScreenContent.isAbsentResult(content, result as DataResult?)) PendingResult else result
        }
}
