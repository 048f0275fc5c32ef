// Stands in for WorkManager's WorkSpec helpers (androidx.work.impl.model.WorkSpecKt) under the app's name.
package app.work.util

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId as specGenerationalId

object WorkSpecs {
    @JvmStatic
    fun generationalId(spec: WorkSpec): WorkGenerationalId = spec.specGenerationalId()
}
