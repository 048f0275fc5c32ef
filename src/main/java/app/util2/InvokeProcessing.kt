package app.util2

/**
 * A long text with "Show more" (a trail's route description), as TrailDetailContent2 names it: the first
 * commit's expandable text, AppHelpers.searchBar, in its compiled call form (app/util2/AppHelpersCalls.kt).
 */
object InvokeProcessing {
    @JvmField
    val text = AppHelpers::searchBar
}
