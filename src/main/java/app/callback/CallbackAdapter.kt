package app.callback

/**
 * The small-callback lambda under the name PressableModifier's header item builds it by: kind 5 hands a list on to a
 * two-argument handler at index 0 (the header's photos to the gallery).
 */
typealias CallbackAdapter = ActionLambda
