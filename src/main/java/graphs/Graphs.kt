package graphs

/** The app's generated navigation graphs (root, home, folder) under the name the folder screens use. */
typealias Graphs = com.ramcosta.composedestinations.generated.NavGraphs
