// Stands in for the minified WorkManager name `v3.h_2`: androidx.work.impl.Schedulers (`b` = schedule).
package v3

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

object h_2 {
    @JvmStatic
    fun b(configuration: Configuration, workDatabase: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, workDatabase, schedulers)
}
