package action.model

/** The action model's actions are the screens' UiActions. */
typealias UiAction = app.ui.mvi.UiAction
