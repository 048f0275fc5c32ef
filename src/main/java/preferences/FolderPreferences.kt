package preferences

/** The settings the folder details view model keeps its tab choice in: the session settings (binding 27). */
typealias FolderPreferences = session.SessionSettings
