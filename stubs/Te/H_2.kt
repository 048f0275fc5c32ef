// Stand-in: kotlinx.coroutines' job builders under the merged minified name Te.H_2 (d = SupervisorJob()).
package Te

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object H_2 {
    fun d(): CompletableJob = SupervisorJob()
}
