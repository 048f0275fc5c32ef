package app.social

/** Whether the user follows a trail's owner (ComposableLambdaAdapter kind 0 shows Follow until followed). */
sealed interface FollowState

/** The owner is followed. */
object FollowedState : FollowState

