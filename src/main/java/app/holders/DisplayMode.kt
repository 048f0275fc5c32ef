package app.holders

/**
 * Which rows a recent-activity list shows (RecentActivityView's appMode attribute: 0 private, any other
 * value public); ModeAdapter picks its row layout by it.
 */
enum class DisplayMode {
    MODE_PRIVATE,
    MODE_PUBLIC,
}
