// Stands in for the made-up name app.ui.ScreenOwner: what owns a screen's state holder (MultiPurposeHolder
// kind 16).
package app.ui

interface ScreenOwner
