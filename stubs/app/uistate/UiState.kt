// Stands in for the made-up name app.uistate.UiState: the state MultiPurposeHolder kind 16 holds.
package app.uistate

interface UiState
