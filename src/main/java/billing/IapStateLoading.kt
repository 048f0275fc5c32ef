package billing

/**
 * The state while a purchase request runs: loading, with any earlier error cleared.
 */
fun withLoading(state: IapState): IapState = state.withLoading()
