package listitems

/** The content type of a lazy-list row given without one is app.lists.ItemContentType's. */
typealias ContentTypeLambda = app.lists.ItemContentType
