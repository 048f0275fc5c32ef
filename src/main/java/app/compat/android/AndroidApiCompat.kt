/*
 * Exposes single Android framework calls as plain functions: async handlers, a package's long
 * version code, the main executor, a job's network, the process name, Icon fields, display cutout
 * safe insets, ViewConfiguration values and TextView text metrics. Each function forwards straight
 * to one platform getter or setter, with no branching, caching or API level check, so callers must
 * reach it only on a platform level that has that member.
 */
package app.compat.android

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Network
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.Executor

object AndroidApiCompat {
    /**
     * Handler.createAsync makes every message posted through the returned handler asynchronous, so
     * synchronization barriers in the looper's queue do not hold it back;
     * createAsyncHandlerForLooper below does exactly the same.
     */
    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

    fun createAsyncHandlerForLooper(looper: Looper): Handler = Handler.createAsync(looper)

    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    fun getLongVersionCode(packageInfo: PackageInfo): Long = packageInfo.longVersionCode

    fun getMainExecutor(context: Context): Executor = context.mainExecutor

    fun getJobNetwork(jobParameters: JobParameters): Network? {
        return jobParameters.network
    }

    fun getProcessName2(): String = Application.getProcessName()

    /**
     * The Icon accessors take Any? and cast inside, so a null or non-Icon argument makes the cast
     * throw rather than yield a default.
     */
    fun getIconResId(icon: Any?): Int = (icon as Icon).resId

    fun getIconResPackage(icon: Any?): String = (icon as Icon).resPackage

    fun getSafeInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom

    fun getSafeInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

    fun getSafeInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

    fun getSafeInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

    fun getScaledHoverSlop(configuration: ViewConfiguration): Int = configuration.scaledHoverSlop

    fun getTextMetricsParams(view: AppCompatTextView): PrecomputedText.Params = view.textMetricsParams

    fun getIconType(icon: Any?): Int = (icon as Icon).type

    fun getIconUri(icon: Any?): Uri = (icon as Icon).uri

    fun setFirstBaselineToTop(view: TextView, distance: Int) {
        view.setFirstBaselineToTopHeight(distance)
    }

    fun shouldShowMenuShortcutsWhenKeyboardPresent(configuration: ViewConfiguration): Boolean {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent()
    }
}
