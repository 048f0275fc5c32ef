package app.store

/** The base of the sync tables' generated queries classes (SQLDelight's TransacterImpl, as H3.e_2). */
typealias MultiValueBase = H3.e_2
