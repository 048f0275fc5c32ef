/*
 * Shared do-nothing callback, the default for PlayerContainerView.customUi.
 */
package youtube

val NoOpCallback: () -> Unit = {}
