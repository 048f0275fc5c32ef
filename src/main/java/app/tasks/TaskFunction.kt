/*
 * Turns one stored input into a result chosen by an integer kind, so a single callable class can
 * stand in for many small deferred actions. Most kinds cast the input, make one call and return
 * its value or Unit. Kind 3 decodes an image stream in several passes: it reads the bounds,
 * optionally reads the EXIF orientation, then picks the sample size, density scaling and pixel
 * config, and finally decodes, rotates and flips the image. Kinds 21 and the default branch run
 * database writes between begin and end calls, with the end call in a finally block.
 */
package app.tasks

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Build
import com.cyralor.app.MainViewModel
import com.cyralor.app.CyraLorApplication
import com.cyralor.app.ui.auth.AuthActivity
import com.cyralor.app.ui.auth.AuthCallback
import com.cyralor.app.ui.offline.upgrade.MarkUpgradeSuccessLambda
import com.cyralor.app.ui.offline.upgrade.OfflineUpgradeFragment
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter
import com.cyralor.app.ui.offline.upgrade.UpgradeFragment
import com.cyralor.app.ui.welcome.WelcomeFragment
import kotlin.math.max
import kotlin.math.min

/**
 * Each kind expects one concrete input type and casts to it, so a kind paired with the wrong input
 * throws ClassCastException. Kinds 0 to 21 have their own branch, and any other value falls to the
 * scheduler-clearing branch at the end.
 */
class TaskFunction(val input: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (input as NavScope).let { it.c.argsFrom(it.d.c()) }
        1 -> input as Location
        2 -> (input as P3.n).D.value as Z3.i_2
        3 -> {
            val options = BitmapFactory.Options()
            // The provider made from request.a is opened again for each pass: the bounds read, the
            // EXIF read and the final decode. After each pass, an exception recorded in pstate.c
            // is rethrown.
            val request = input as Q3.e_2

            val source: Q3.o = request.a
            val pstate = Q3.b(source.e())
            val provider: Ff.G_2 = Ff.b.c(pstate)

            // Read only the image bounds first
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call fills outWidth, outHeight, outMimeType and
            // outConfig without allocating pixels; the flag is cleared again before the real
            // decode.
            BitmapFactory.decodeStream(Ff.i_2(provider.e(), 1), null, options)
            (pstate.c as Exception?)?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // Ordinal 0 never reads EXIF, ordinal 2 always does, and ordinal 1 reads it only when
            // the MIME type is in Q3.m_2.a; any other ordinal throws.
            val readExif = when (request.d.ordinal) {
                0 -> false
                1 -> mimeType != null && Q3.m_2.a.contains(mimeType)
                2 -> true
                else -> throw we.q_2(0)
            }
            val imageInfo = if (readExif) {
                val exif = v2.g_2(Q3.j_2(Ff.i_2(provider.e(), 1)))
                val orientation = exif.c()
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. For example, orientation
                // 7 gives a flip plus a 90 degree rotation, while 6 gives 90 degrees without a
                // flip.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotationDegrees = when (exif.c()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                Q3.i_2(rotationDegrees, isFlipped)
            } else {
                // Without EXIF data, Q3.i_2.c is used as the image info, so the rotation and flip
                // below come from that value.
                Q3.i_2.c
            }

            (pstate.c as Exception?)?.let { throw it }

            options.inMutable = false
            val sdk = Build.VERSION.SDK_INT
            val brickConfig: Z3.m_2 = request.b
            if (sdk >= 26) {
                brickConfig.c?.let { H0.z_2.r(options, it) }
            }
            options.inPremultiplied = brickConfig.h
            val rotation = imageInfo.b
            val flipped = imageInfo.a
            var preferredOutputConfig = brickConfig.b
            // A rotated or flipped image is redrawn onto a new canvas later, so a null config, or
            // one that passes the Oc.l_2.D check, is replaced by ARGB_8888.
            if ((flipped || rotation > 0) && (preferredOutputConfig == null || Oc.l_2.D(preferredOutputConfig))) {
                preferredOutputConfig = Bitmap.Config.ARGB_8888
            }
            // JPEG carries no alpha channel, so when brickConfig.g is set, RGB_565 loses no
            // transparency and halves the bytes per pixel.
            if (brickConfig.g && preferredOutputConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                preferredOutputConfig = Bitmap.Config.RGB_565
            }
            // On API 26 and above, a source that decodes as RGBA_F16 keeps that depth unless a
            // HARDWARE bitmap was requested.
            options.inPreferredConfig =
                if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                    && preferredOutputConfig != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else preferredOutputConfig

            val scale = source.c()
            val context = brickConfig.a
            val size = brickConfig.d
            // In this case the decoder does the scaling by density, from scale.a to the screen's
            // densityDpi, with no sampling.
            if (scale is Q3.q_2 && size == a4.h_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = scale.a
                val density = context.resources.displayMetrics.densityDpi
                options.inTargetDensity = density
            } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                // Sample and scale the image down to the requested size
                val srcWidth = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
                val srcHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
                val sizeScale = brickConfig.e
                val dstWidth = if (size == a4.h_2.c) srcWidth else d4.f_2.e(size.a, sizeScale)
                val dstHeight = if (size == a4.h_2.c) srcHeight else d4.f_2.e(size.b_2, sizeScale)
                // The ratios are powers of two. For a 4000x3000 source and a 1000x1000 target, the
                // width gives highestOneBit(4) = 4 and the height gives highestOneBit(3) = 2.
                // Mapping value 1 then takes 2 and mapping value 2 takes 4.
                val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                val mapping = Q3.h_2.`$EnumSwitchMapping$0`
                var sampleSize = when (mapping[sizeScale.ordinal]) {
                    1 -> min(widthRatio, heightRatio)
                    2 -> max(widthRatio, heightRatio)
                    else -> throw we.q_2(0)
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                // The scale is what remains after sampling. With sample 2 in the example above,
                // the width scale is 1000/2000 = 0.5 and the height scale is 1000/1500 ≈ 0.667.
                // Mapping value 1 takes the larger scale, 0.667.
                val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                var multiplier = when (mapping[sizeScale.ordinal]) {
                    1 -> max(widthScale, heightScale)
                    2 -> min(widthScale, heightScale)
                    else -> throw we.q_2(0)
                }
                // When brickConfig.f is set, the image is never enlarged past its sampled size.
                if (brickConfig.f && multiplier > 1.0) {
                    multiplier = 1.0
                }
                val unscaled = multiplier == 1.0
                options.inScaled = !unscaled
                if (!unscaled) {
                    if (multiplier > 1.0) {
                        // Scaling is expressed as the density ratio inTargetDensity/inDensity,
                        // with Int.MAX_VALUE on one side for precision. A multiplier of 0.667
                        // gives an inDensity of Int.MAX_VALUE and an inTargetDensity of about
                        // 0.667 times that.
                        options.inDensity = Le.c_2.a(Int.MAX_VALUE / multiplier)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = Le.c_2.a(Int.MAX_VALUE * multiplier)
                    }
                }
            }

            // use closes the provider after this final decode, so no further reads from it may
            // follow.
            val decoded = provider.use {
                BitmapFactory.decodeStream(Ff.i_2(it, 1), null, options)
            }
            (pstate.c as Exception?)?.let { throw it }
            var b3 = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }

            // The density is set to the screen's density so the drawable below draws at its pixel
            // size instead of being scaled again by density.
            b3.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation
            if (flipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = b3.width / 2.0f
                val centerY = b3.height / 2.0f
                if (flipped) {
                    // The flip is applied before the rotation, and both pivot on the bitmap
                    // centre.
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, b3.width.toFloat(), b3.height.toFloat())
                matrix.mapRect(rect)
                // Rotating about the centre can move the bounds off the origin. A 400x200 bitmap
                // turned 90 degrees maps to left 100, top -100, so it is shifted by (-100, 100) to
                // fill 0..200 by 0..400.
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // A 90 or 270 degree turn needs a canvas with width and height swapped.
                val transformed = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(b3.width, b3.height, b3.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(b3.height, b3.width, b3.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(b3, matrix, Q3.l_2.a)
                // The source bitmap is recycled once it has been drawn, and only the transformed
                // copy is kept.
                b3.recycle()
                b3 = transformed
            }

            // The flag is true when the result was downsampled or density-scaled, meaning it is
            // smaller or larger than the encoded image.
            Q3.g_2(
                BitmapDrawable(context.resources, b3),
                options.inSampleSize > 1 || options.inScaled
            )
        }
        4 -> input
        5 -> (input as ge.e_2 as ge.d_2).e()
        6 -> {
            (input as Te.n0_2).Z()
            Unit
        }
        7 -> (input as Wd.d_2).a()
        8 -> input as io.ktor.utils.io.n
        // True only when the network state's value equals CONNECTED.
        9 -> ((input as MainViewModel).networkState.a as We.r0_2).value == ib.e_2.CONNECTED
        10 -> {
            val builder = R3.a_2()
            val cacheDir = (input as CyraLorApplication).cacheDir
            // The builder is pointed at an "image_cache" folder inside the app cache directory,
            // with f set to 0 and c set to 0.02 before a() builds it.
            builder.a = e8.d_2.D(Ge.m_2.e(cacheDir, "image_cache"))
            builder.f = 0L
            builder.c = 0.02
            builder.a()
        }
        11 -> {
            (input as UpgradeFragment).finishAndOpenMain()
            Unit
        }
        12 -> {
            val fragment = input as OfflineUpgradeFragment
            // Starts MarkUpgradeSuccessLambda through Te.H_2.z using the fragment-derived scope,
            // then separately posts A6.b(fragment, 25) to the activity's UI thread; the launched
            // work and the posted runnable run independently.
            Te.H_2.z(androidx.lifecycle.b0_2.i(fragment), af.d_2.c, null, MarkUpgradeSuccessLambda(fragment, null), 2)

            fragment.T().runOnUiThread(A6.b(fragment, 25))
            Unit
        }
        13 -> {
            // Get activity and show signup/login screen
            (input as WelcomeFragment).m().let { parent -> (parent as? AuthCallback)?.let { (it as AuthActivity).showSignUpOrLogin() } }
            Unit
        }
        14 -> kotlin.jvm.internal.O_2.g(input as Array<Any?>)
        15 -> {
            (input as ob.t_2).a(null)
            Unit
        }
        16 -> {
            (input as z1.s_2?)?.window_2?.setDimAmount(0.8f)
            Unit
        }
        17 -> {
            (input as F0.h_2 as androidx.compose.ui.focus.b).a(8, false, true)
            Unit
        }
        18 -> input as Ff.D_2
        19 -> {
            val router = input as pf.d_2
            val descriptor = Wc.c_2.n(
                "kotlinx.serialization.Polymorphic", rf.c_2.b, arrayOf<rf.g_2>(),
                UpgradeCallbackRouter(router, 23)
            )
            rf.b(descriptor, router.a)
        }
        20 -> (input as rf.h_2).let { tf.c0_2.g(it, it.k) }
        21 -> {
            val continuation = input as v3.n
            // A cycle found with a fresh visited set aborts before any database work and throws
            // IllegalStateException.
            val hasCycles = v3.n.S(continuation, HashSet())
            if (hasCycles) {
                val s = "WorkContinuation has cycles ($continuation)"
                throw IllegalStateException(s)
            }

            val workManagerImpl = continuation.b
            val workDatabase = workManagerImpl.c
            val configuration = workManagerImpl.b
            // c() opens the bracket and j() in finally always closes it. p() is reached only when
            // both calls succeed, so an exception skips it and the result is never used.
            workDatabase.c()
            val runInTransaction = try {
                a6.a_2.i(workDatabase, configuration, continuation)
                val result = E3.c_2.a(continuation)
                workDatabase.p()
                result
            } finally {
                workDatabase.j()
            }
            // v3.h_2.b runs only when E3.c_2.a returned true inside the committed bracket.
            if (runInTransaction) {
                v3.h_2.b(configuration, workManagerImpl.c, workManagerImpl.e)
            }
            Unit
        }
        else -> {
            val scheduler = input as v3.r_2
            val context = scheduler.a
            // On API 34 and above, every job from y3.a_2.b(context) is cancelled first; the loop
            // below then cancels each job returned by y3.d_2.d one by one.
            if (Build.VERSION.SDK_INT >= 34) {
                y3.a_2.b(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val jobs = y3.d_2.d(context, jobScheduler)
            // A null or empty job list skips the cancel loop.
            if (jobs != null && !jobs.isEmpty()) {
                for (info in jobs as ArrayList<JobInfo>) {
                    y3.d_2.c(jobScheduler, info.id)
                }
            }

            val workDatabase = scheduler.c
            val workSpecDao = workDatabase.w()
            val database = workSpecDao.a
            database.b()
            val statementHolder = workSpecDao.l
            val statement = statementHolder.a()
            // The statement is always returned to its holder in the outer finally, and the inner
            // bracket always closes with j(); p() follows only a successful executeUpdateDelete.
            try {
                database.c()
                try {
                    statement.executeUpdateDelete()
                    database.p()
                } finally {
                    database.j()
                }
            } finally {
                statementHolder.j(statement)
            }
            // v3.h_2.b runs after the database bracket has closed, with the scheduler's b, the
            // database and e.
            v3.h_2.b(scheduler.b, workDatabase, scheduler.e)
            Unit
        }
    }
}
