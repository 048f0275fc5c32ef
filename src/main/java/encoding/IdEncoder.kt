package encoding

/** The lists screen's name for the folder id's route encoder (navtype.ArgReader.encode). */
typealias IdEncoder = navtype.ArgReader
