// Stands in for the minified WorkManager name `y3.a_2`: `b` = the JobScheduler of WorkManager's own namespace
// (API 34).
package y3

import android.app.job.JobScheduler
import android.content.Context
import androidx.annotation.RequiresApi

object a_2 {
    @RequiresApi(34)
    @JvmStatic
    fun b(context: Context): JobScheduler =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .forNamespace("androidx.work.systemjobscheduler")
}
