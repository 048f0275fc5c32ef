package loadstate

/** The help centre's category list load states (FaqLazyListBuilder): those of app.ui.state. */
typealias LoadStateLoading = app.ui.state.LoadStateLoading

typealias LoadStateEmpty = app.ui.state.LoadStateEmpty

typealias LoadStateLoaded<T> = app.ui.state.LoadStateSuccess<T>
