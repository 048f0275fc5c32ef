package app.navigation4

import com.cyralor.app.ui.map.MapFragment
import repository.SyncRepoImpl

/** The member sync repository's local member store (the member flow reads the store's queries from it). */
val SyncRepoImpl.dao get() = local

/** The bound reference of the folder bounds callback (case 28): frames the shown folder, as applyFolderStyle. */
fun MapFragment.renderEntries(bounds: List<List<Double>>?) = applyFolderStyle(bounds)
