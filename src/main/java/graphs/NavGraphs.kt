// The made-up name `graphs.NavGraphs` for the app's generated navigation graphs
// (com.ramcosta.composedestinations.generated.NavGraphs); ROOT = its root graph, FOLDER the folder graph.
package graphs

object NavGraphs {
    @JvmField
    val ROOT = com.ramcosta.composedestinations.generated.NavGraphs.root

    @JvmField
    val FOLDER = com.ramcosta.composedestinations.generated.navgraphs.FolderGraph
}
