package app.result

/**
 * What a home-screen section holds for its data (announcements, nearby trails, recent reviews,
 * nearby camping). [PendingResult] stands for a load that has not delivered yet.
 */
interface DataResult

/** A section whose load has not delivered yet; HomeScreenContent.isAbsentResult treats it like null. */
object PendingResult : DataResult
