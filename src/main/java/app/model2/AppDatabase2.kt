package app.model2

/** The sync database, as the folder entry and member stores name it. */
typealias AppDatabase2 = app.db.AppDatabase2
