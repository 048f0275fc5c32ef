package app.list

/** The list-creation action under the name the action adapters use. */
typealias CreateList = Create
