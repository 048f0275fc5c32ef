package app.data.query

/** The (uuid, source) row key SwitchedBiFunction builds under this name: the GetAll query's row. */
typealias GetAllKey = GetAll
