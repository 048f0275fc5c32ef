package app.lambdas

/** The lazy-list row key: the key function applied to the row's item. */
typealias ListKeyLambda = rowkeys.RowKeyLambda
