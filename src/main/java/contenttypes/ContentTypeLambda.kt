package contenttypes

/** The lists screen's row content type is app.lists.ItemContentType's. */
typealias ContentTypeLambda = app.lists.ItemContentType
