package app.database

/** The sync database, as the folder and comment repositories name it. */
typealias AppDatabase2 = app.db.AppDatabase2
