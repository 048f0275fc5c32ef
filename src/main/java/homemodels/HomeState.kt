package homemodels

/** The home screen's state: loading (homestate.LoadingState) or loaded (app.scout.LocationStateBase). */
interface HomeState
