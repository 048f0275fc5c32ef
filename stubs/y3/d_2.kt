// Stands in for the minified WorkManager name `y3.d_2`: SystemJobScheduler's `d` = getPendingJobs (the pending
// jobs of WorkManager's SystemJobService, null when they can't be read) and `c` = cancelJobById.
package y3

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

object d_2 {
    @JvmStatic
    fun d(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? {
        val jobs = try {
            jobScheduler?.allPendingJobs
        } catch (t: Throwable) {
            null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        val result = ArrayList<JobInfo>(jobs.size)
        for (info in jobs) {
            if (service == info.service) {
                result.add(info)
            }
        }
        return result
    }

    @JvmStatic
    fun c(jobScheduler: JobScheduler?, id: Int) {
        try {
            jobScheduler?.cancel(id)
        } catch (t: Throwable) {
            // A job that can't be cancelled is left to the scheduler.
        }
    }
}
