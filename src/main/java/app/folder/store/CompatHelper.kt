/*
 * Bundles several unrelated platform helpers behind the interfaces the class implements, and mode
 * decides what c builds: 7 gives a Cipher, 8 a KeyPairGenerator, and any other value, including
 * the 13 set by the F_2 constructor, a Signature. The companion copies a file through channels and
 * resolves Typefaces from a family name, weight and style, and both b and e go through
 * createTypeface. d folds window insets into a mutable padding holder and applies the result to
 * the view. getOfflineManager keeps one shared OfflineManager, and processRegistrar rewraps the
 * components of a registrar.
 */
package app.folder.store

import Y1.K_2
import Y1.q0_2
import a.a_2
import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.google.firebase.components.ComponentRegistrar
import com.mapbox.mapboxsdk.offline.OfflineManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher
import n1.D_2
import n1.t_2
import androidx.compose.ui.text.font.FontWeight as x_2
import n1.z_2
import p.l_2
import p.w_2
import vf.F_2

class CompatHelper(val mode: Int) : D_2, w_2, q4.b, s7.EngineInstances, J6.r_2 {

    /**
     * Sets mode to 13, which c treats like any value other than 7 or 8, so c returns Signature
     * instances.
     */
    constructor(block: F_2) : this(13)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun copyDatabaseFile(source: File, target: File) {
            val companion = OfflineManager.d
            // A missing target is created first, and if that fails the copy stops before any
            // channel opens. An existing target is opened by FileOutputStream, which truncates it,
            // so its old contents are replaced.
            if (!target.exists() && !target.createNewFile()) {
                throw IOException("Unable to copy database file for merge.")
            }
            var input: FileChannel? = null
            var output: FileChannel? = null
            try {
                input = FileInputStream(source).channel
                output = FileOutputStream(target).channel
                output.transferFrom(input, 0L, input.size())
            } catch (e: IOException) {
                // An I/O failure while opening or transferring is rethrown as a new IOException
                // that carries only the message of the original exception.
                throw IOException(String.format("Unable to copy database file for merge. %s", e.message))
            } finally {
                // Both channels are closed however the try ends, and either one may still be null
                // if opening failed.
                input?.close()
                output?.close()
            }
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: x_2, fontStyle: Int): Typeface {
            // Typeface.DEFAULT is returned only when all three conditions hold: t_2.a accepts
            // fontStyle against 0, the weight equals x_2.f, and the family name is null or empty.
            if (t_2.a(fontStyle, 0) && fontWeight == x_2.f && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // a_2.n combines weight and style into the style value that both Typeface factories
            // below take.
            val style = a_2.n(fontWeight, fontStyle)
            // A non-empty family name is looked up by name. A null or empty name falls back to the
            // platform default family in that style.
            return if (familyName != null && familyName.length != 0) {
                Typeface.create(familyName, style)
            } else {
                Typeface.defaultFromStyle(style)
            }
        }
    }

    override fun a(menu: l_2, allMenusAreClosing: Boolean) {}

    override fun b(fontWeight: x_2, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun c(algorithm: String, provider: Provider?): Any {
        // With a null provider the standard getInstance lookup is used, otherwise the instance
        // comes from that provider. For example, mode 7 with AES and no provider returns
        // Cipher.getInstance of AES.
        return when (mode) {
            7 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
            8 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    override fun d(view: View, insets: q0_2, padding: J6.s_2): q0_2 {
        // The holder is changed in place, so each call adds its insets on top of what earlier
        // calls left. The bottom grows by insets.a(), and the top value padding.b is passed
        // through unchanged.
        padding.d = insets.a() + padding.d
        val viewMap = K_2.a
        // Layout direction 1 is right-to-left, where the right inset belongs to the start edge.
        val isRtl = view.layoutDirection == 1
        val left = insets.b()
        val right = insets.c()
        // Example: a left inset of 10 and a right inset of 20, with start 4 and end 6, give start
        // 14 and end 26 left-to-right, or start 24 and end 16 right-to-left.
        padding.a += if (isRtl) right else left
        val start = padding.a
        padding.c += if (isRtl) left else right
        val end = padding.c
        view.setPaddingRelative(start, padding.b, end, padding.d)
        return insets
    }

    override fun e(fontFamily: z_2, fontWeight: x_2, fontStyle: Int): Typeface {
        // Integer division groups weights by hundreds: 350 becomes 3 (light), 500 becomes 5
        // (medium), 700 becomes 7 (plain sans-serif) and 900 becomes 9 (black). A result outside 0
        // to 10 falls to plain sans-serif.
        val weight = fontWeight.a / 100
        val familyName = when {
            weight >= 0 && weight < 2 -> "sans-serif-thin"
            weight >= 2 && weight < 4 -> "sans-serif-light"
            weight == 4 -> "sans-serif"
            weight == 5 -> "sans-serif-medium"
            weight >= 6 && weight < 8 -> "sans-serif"
            weight >= 8 && weight < 11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        // Every branch above yields a non-empty name, so this check always passes.
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, fontWeight, fontStyle)
            // Only use the named family when it resolves to something other than the default typefaces
            if (candidate != Typeface.create(Typeface.DEFAULT, a_2.n(fontWeight, fontStyle)) &&
                candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }
        // When the named family only reproduced one of the default typefaces, plain sans-serif in
        // the same weight and style is used instead.
        return typeface ?: createTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun f(): Float = 1.0f

    override fun g(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun h(): Float = 0.0f

    override fun i(): A4.a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): Boolean = true

    override fun j(value: Float): Boolean = false

    override fun m(menu: l_2): Boolean = false

    @Synchronized
    fun getOfflineManager(context: Context): OfflineManager {
        // Both this instance's monitor and the lock OfflineManager.d are held, so creation is
        // serialized with any other code that locks OfflineManager.d.
        synchronized(OfflineManager.d) {
            // The instance is created once from the first caller's context. Later calls return
            // that same instance and ignore their own context.
            if (OfflineManager.e == null) {
                OfflineManager.e = OfflineManager(context)
            }
            val instance = OfflineManager.e
            return instance!!
        }
    }

    fun processRegistrar(registrar: ComponentRegistrar): List<G7.b> {
        val list = ArrayList<G7.b>()
        // Component order is kept, and a component whose a is null is added unchanged.
        for (component in registrar.components as List<G7.b>) {
            var result = component
            val name = component.a
            if (name != null) {
                val factory = A5.h_2(15, name, component)
                // The copy keeps every other field and only replaces the factory with one that
                // A5.h_2 builds from the name and the original component.
                result = G7.b(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            list.add(result)
        }
        return list
    }
}
