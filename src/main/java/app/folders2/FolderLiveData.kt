package app.folders2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.cyralor.app.SwitchedLambda
import com.cyralor.app.ui.map.MapViewModel
import kotlin.coroutines.CoroutineContext

/**
 * A value of the open map action picked out by [block] (SwitchedLambda kinds 18-20: the selected
 * trail, scout route or trail items); null while no action is open. It follows the action state
 * while observed.
 */
internal fun FolderViewModel.liveData(context: CoroutineContext, block: SwitchedLambda): LiveData<Any?> =
    androidx.lifecycle.liveData(context) builder@{
        emitSource((this@liveData as MapViewModel).mapLiveState.map { action -> action?.let(block) })
    }
