package time

/**
 * The app's clock binding (singleton component binding 23). Nothing in the tree reads it yet, so
 * it has no members.
 */
class Clock
