package di

/**
 * The activity-retained component's entry point: the activity component manager reaches the
 * retained component (SubComponent) through it.
 */
interface ComponentEntryPoint
