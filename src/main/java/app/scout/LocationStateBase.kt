package app.scout

/** What the home screen shows: the idle location view, or a search over it (which keeps it as prev). */
sealed interface LocationStateBase : homemodels.HomeState
