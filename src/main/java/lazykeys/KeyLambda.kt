package lazykeys

/** The lists screen's row key (an index's item through the row key mapper) is rowkeys.RowKeyLambda. */
typealias KeyLambda = rowkeys.RowKeyLambda
