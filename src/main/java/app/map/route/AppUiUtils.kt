/*
 * Groups Android and Compose helpers in the companion object of an abstract class whose abstract
 * members subclasses implement for input filters, enabled, expanded and line state, typefaces and
 * value handling. The composables lay out two difficulty columns for a route and a consensus
 * header whose tap and dialog dismissal both go through one remembered int state; buildStyledText
 * supplies their bolded captions. Several helpers choose a platform API by SDK level, for
 * handlers, tooltips, outlines and color extraction. The logging helpers share bugfenderInstance
 * and warningShown, so setUserEmail forwards nothing until the client field has been assigned.
 */
package app.map.route

import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyralor.app.R
import com.cyralor.app.CyraLorApplication
import app.ui.graphics.n5_2
import io.ktor.utils.io.k_2
import io.ktor.utils.io.n
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import q.V0_2
import q.X0_2
import app.trail.TrailGuide2
import app.trail.DifficultyLabelFunction
import app.trail.DifficultyColorFunction
import app.slots.ContentSlot
import app.ui.content.PreviewDispatchLambda
import app.ui.content.ToggleStateLambda
import app.ui.common.ScaffoldLayout
import app.common.UiSupport
import app.ui.common.DifficultyField
import app.ui.consensus.ConsensusComposables
import app.ui.dialog.ConsensusInfoDialog

abstract class AppUiUtils {
	abstract fun applyFilters(inputFilterArr: Array<InputFilter>): Array<InputFilter>

	abstract fun setEnabledState(enabled: Boolean)

	abstract fun setExpandedState(expanded: Boolean)

	abstract fun setMaxLinesValue(lines: Int)

	abstract fun setTypefaceStyle(typeface: Typeface, style: Boolean)

	/**
	 * accepts and transform both take a Y0.h_2, and transform may return null, so callers must
	 * handle a null result.
	 */
	abstract fun accepts(value: Y0.h_2): Boolean

	abstract fun transform(value: Y0.h_2): Any?

	companion object {
		@JvmField
		var logger: w4.b? = null

		// Null until assigned from outside; while it is null, isBugfenderInitialized returns false
		// and setUserEmail does nothing.
		@JvmField
		var bugfenderInstance: LogClient? = null

		// El aviso de SDK no inicializado solo se muestra una vez
		@JvmField
		var warningShown: Boolean = false

		@Composable
		@JvmStatic
		fun ConsensusContent(consensus: ContentSlot, modifier: Modifier = Modifier) {
			// The leading and trailing composables are fixed to the ConsensusComposables pair;
			// only the slot and modifier come from the caller.
			UiSupport.renderResourceWithDefaults(
				consensus,
				modifier,
				ConsensusComposables.leadingContent,
				ConsensusComposables.trailingContent
			)
		}

		@Composable
		@JvmStatic
		fun MandatoryOptionalContent(route: TrailGuide2) {
			// Both columns use weight 1f with fill set to true, so they split the row width
			// equally with 16dp between them.
			Row(
				modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
				horizontalArrangement = Arrangement.spacedBy(16.dp, A0.b.z),
				verticalAlignment = A0.b.w
			) {
				// Read once and shared by both columns, so the mandatory and optional values
				// always come from the same difficulty object.
				val difficulty = route.difficulty
				Column(
					modifier = Modifier.weight(1.0f, true),
					verticalArrangement = Arrangement.spacedBy(12.dp),
					horizontalAlignment = A0.b.z
				) {
					Text(
						"Mandatory",
						style = n5_2.a.current.m
					)
					// With mandatory equal to 3, the label is "3 - " followed by whatever
					// DifficultyLabelFunction(3) returns; the color comes from the same value.
					val label = "${difficulty.mandatory} - ${DifficultyLabelFunction(difficulty.mandatory)}"
					val color = DifficultyColorFunction(difficulty.mandatory)
					DifficultyField.show(
						"",
						label,
						color,
						androidx.compose.foundation.layout.a_2.m(
							androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
							16.dp
						)
					)
					// The caption is the first resource's string plus a space, followed by the
					// second resource's string in the weight n1.x_2.u, as assembled by
					// buildStyledText.
					Text(
						buildStyledText(
							2131952017,
							2131952018
						),
						textAlign = t1.i_2(3)
					)
				}
				// Mirrors the mandatory column, but reads difficulty.optional and uses a different
				// pair of caption resources.
				Column(
					modifier = Modifier.weight(1.0f, true),
					verticalArrangement = Arrangement.spacedBy(12.dp),
					horizontalAlignment = A0.b.z
				) {
					Text(
						"Optional",
						style = n5_2.a.current.m
					)
					val label = "${difficulty.optional} - ${DifficultyLabelFunction(difficulty.optional)}"
					val color = DifficultyColorFunction(difficulty.optional)
					DifficultyField.show(
						"",
						label,
						color,
						androidx.compose.foundation.layout.a_2.m(
							androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
							16.dp
						)
					)
					Text(
						buildStyledText(
							2131952180,
							2131952181
						),
						textAlign = t1.i_2(3)
					)
				}
			}
		}

		@Composable
		@JvmStatic
		fun CommunityConsensusContent() {
			// Remembered, so the value survives recomposition; it decides whether the info dialog
			// is composed.
			val counter = remember { mutableIntStateOf(0) }
			val interactionSource = remember { MutableInteractionSource() }
			// Created once from the shared counter with 4 as its second argument; indication is
			// null, so a tap on the row draws no ripple.
			val onClick = remember { ToggleStateLambda(counter, 4) }
			Row(
				modifier = Modifier.clickable(
					interactionSource = interactionSource,
					indication = null,
					onClick = onClick
				),
				horizontalArrangement = Arrangement.spacedBy(4.dp),
				verticalAlignment = A0.b.w
			) {
				Text(
					"Community Consensus",
					style = n5_2.a.current.h
				)
				Image(
					androidx.compose.ui.res.painterResource(
						R.drawable.beige_arrow_back,
					),
					null,
					Wc.f_2.m(Modifier, Y.g_2.a)
				)
				// The dialog is composed only while the counter equals 1; its dismiss lambda uses
				// the same counter with 5, so both lambdas together decide when the dialog appears
				// and goes away.
				if (counter.intValue == 1) {
					val onDismiss = remember { ToggleStateLambda(counter, 5) }
					ConsensusInfoDialog.show(null, 0L, onDismiss, null)
				}
			}

		}

		/** The welcome page's container (WelcomeContent kind 0): its button runs [onContinue]. */
		@Composable
		@JvmStatic
		fun ThemedContainer(onContinue: () -> Unit) {
			content.ThemedContainer(onContinue)
		}

		@Composable
		@JvmStatic
		fun ScaffoldedContent(onAction: () -> Unit) {
			// Wraps onAction in a ContentSlot with 3 as its first argument and passes null as the
			// scaffold's first argument.
			ScaffoldLayout.show(null, app.ui.content.ContentSlot(3, onAction))
		}


		// Starts at the index i1.K_2.d gives for value.b and is clamped to the text length: with
		// length 10, index 7 and maxChars 5, the range is 7 to 10.
		@JvmStatic
		fun getTextAfterCursor(value: o1.A_2, maxChars: Int): i1.f_2 {
			return value.a.subSequence(
				i1.K_2.d(value.b),
				min(i1.K_2.d(value.b) + maxChars, value.a.a.length)
			)
		}

		// The start is clamped at 0: with index 3 and maxChars 5, the range is 0 to 3.
		@JvmStatic
		fun getTextBeforeCursor(value: o1.A_2, maxChars: Int): i1.f_2 {
			return value.a.subSequence(
				max(0, i1.K_2.e(value.b) - maxChars),
				i1.K_2.e(value.b)
			)
		}

		// Uses i1.K_2.e as the start and i1.K_2.d as the end; when the two are equal, the result
		// is empty.
		@JvmStatic
		fun getSelectedText(value: o1.A_2): i1.f_2 {
			return value.a.subSequence(
				i1.K_2.e(
					value.b
				), i1.K_2.d(value.b)
			)
		}

		@Composable
		@JvmStatic
		fun buildStyledText(key: Int, styledText: Int): i1.f_2 {
			val builder = i1.c_2()
			builder.c(
				stringResource(key) + " "
			)
			val styledString = stringResource(styledText)
			val start: Int =
				builder.e(
					i1.B_2(fontWeight = n1.x_2.u)
				)
			try {
				builder.c(
					styledString
				)
			} finally {
				builder.d(start)
			}
			return builder.f()
		}

		/**
		 * Crea un [Handler] para el [looper] dado; antes de SDK 28 usa por reflexión el
		 * constructor `Handler(Looper, Callback, boolean)`.
		 */
		@JvmStatic
		fun createHandler(looper: Looper): Handler {
			// On SDK 28 and later this delegates to E3.a_2.a, and no reflection is used.
			if (Build.VERSION.SDK_INT >= 28) {
				return E3.a_2.a(looper)
			}

			// The constructor is looked up by reflection and called with a null callback and true.
			// Only the three reflective failures below fall through to the plain Handler(looper)
			// at the end.
			try {
				val constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					Boolean::class.javaPrimitiveType
				)
				return constructor.newInstance(looper, null, true)
			} catch (e: IllegalAccessException) {
				Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
			} catch (e: InstantiationException) {
				Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
			} catch (e: NoSuchMethodException) {
				Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
			} catch (e: InvocationTargetException) {
				// A failure thrown inside the constructor is not treated as a fallback case:
				// RuntimeException and Error are rethrown unchanged, and any other cause is
				// wrapped in a RuntimeException.
				val cause = e.cause
				if (cause is RuntimeException) {
					throw cause
				}
				if (cause is Error) {
					throw cause
				}
				throw RuntimeException(cause)
			}
			return Handler(looper)
		}

		@JvmStatic
		fun setTooltip(view: View, toolTip: CharSequence?) {
			// SDK 26 and later delegates to V0_2.a; older versions keep the helper state in X0_2.
			if (Build.VERSION.SDK_INT >= 26) {
				V0_2.a(view, toolTip)
			} else {
				// A helper held in X0_2.w for this same view is cleared with X0_2.b(null) before
				// the new text is applied.
				val existingHelper = X0_2.w
				if (existingHelper != null && existingHelper.a === view) {
					X0_2.b(null)
				}

				// Null or empty text removes the tooltip: a helper in X0_2.x for this view has a()
				// called, and the view loses its long-click and hover listeners.
				if (TextUtils.isEmpty(toolTip)) {
					val anotherExistingHelper = X0_2.x
					if (anotherExistingHelper != null && anotherExistingHelper.a === view) {
						anotherExistingHelper.a()
					}
					view.setOnLongClickListener(null)
					view.isLongClickable = false
					view.setOnHoverListener(null)
				} else {
					// For non-empty text a new X0_2 is constructed for the view; the instance is
					// not kept here.
					X0_2(view, toolTip)
				}
			}
		}

		/**
		 * Obtiene el id de recurso del atributo [attribute] en el estilo `Animation_Activity`,
		 * o -1 si no está definido.
		 */
		@JvmStatic
		fun resolveResourceId(themeContext: Context, attribute: Int): Int {
			// The attribute is read from the Animation_Activity style through the given context,
			// and index 0 of the array is that single attribute.
			val array = themeContext.obtainStyledAttributes(
				android.R.style.Animation_Activity,
				intArrayOf(attribute)
			)
			val resid = array.getResourceId(0, -1)
			// Recycled only after the id has been read, because a recycled TypedArray must not be
			// accessed again.
			array.recycle()
			return resid
		}

		@JvmStatic
		fun extractColorStateList(drawable: Drawable?): ColorStateList? {
			// A ColorDrawable becomes a single-color list. ColorStateListDrawable is tested only
			// on SDK 29 and later, and a null drawable or any other type gives null.
			if (drawable is ColorDrawable) {
				return ColorStateList.valueOf(drawable.getColor())
			} else if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
				return drawable.colorStateList
			}
			return null
		}

		@JvmStatic
		suspend fun readBodyAs(
			requestBody: ArrayList<*>,
			content: n,
			info: qe.a_2, charset: Charset
		): Any {
			// A non-null result of the first call is returned directly. On null: if content.e() is
			// true, NullBody is returned when info.b exists and its a() is true, and otherwise the
			// Mf.b exception is thrown; if e() is false, content itself is returned.
			return We.m_2.u(
				he.c_2(G3.j_2(requestBody), charset, info, content, 0),
				he.e_2(content, null)
			) ?: run {
				if (content.e()) {
					val converter = info.b
					if (converter != null && converter.a()) {
						return io.ktor.http.content.NullBody
					} else {
						throw Mf.b(
							"No suitable converter found for $info",
							null
						)
					}
				} else {
					return content
				}
			}
		}

		@JvmStatic
		fun isBugfenderInitialized(): Boolean {
			// The first failed check sets warningShown before logging, so later failed checks
			// return false without logging again.
			if (bugfenderInstance == null) {
				if (!AppUiUtils.warningShown) {
					AppUiUtils.warningShown = true
					app.navigation5.H_2.l(
						"Bugfender",
						"WARNING: Bugfender SDK is not initialized. You should call first to the method Bugfender.init()"
					)
				}
				return false
			}
			return true
		}

		/**
		 * Indica si el proceso actual es el proceso principal de la aplicación, es decir,
		 * si su nombre coincide con el nombre del paquete.
		 */
		@JvmStatic
		fun isMainProcess(application: CyraLorApplication): Boolean {
			// The current pid is matched against the running processes; a null process list leaves
			// the name null.
			val pid = android.os.Process.myPid()
			val manager = application.getSystemService("activity") as ActivityManager
			val processes = manager.runningAppProcesses
			var packageName: String? = null
			// encuentra el nombre del proceso que coincide con el pid
			if (processes != null) {
				for (info in processes) {
					if (info.pid == pid) {
						packageName = info.processName
						break
					}
				}
			}
			// si no se encuentra el nombre del proceso, se avisa y se devuelve falso
			if (packageName == null) {
				app.navigation5.H_2.l(
					"Bugfender",
					"WARNING: Bugfender SDK couldn't be initialized."
				)
			}

			// A process whose name differs from the package name, for example one with a ":worker"
			// suffix, returns false.
			return packageName != null && (application.packageName == packageName)
		}

		@JvmStatic
		fun setUserEmail(email: String) {
			// When no client is set, the email is dropped, and at most the one-time warning is
			// logged.
			if (isBugfenderInitialized()) {
				val logEntry = LogEntry("email", email)
				bugfenderInstance!!.b(logEntry)
			}
		}

		@JvmStatic
		fun createException(source: e2.a_2, message: String, previous: d2.c_2): Exception {
			// The exception is built and returned, not thrown, from source and message alone; the
			// previous argument is not passed on.
			return d2.c_2(source, message)
		}

		@JvmStatic
		fun n.pipeChannels(first: k_2, second: k_2) {
			// Launches le.c_2 with this, first and second, and registers le.b(first, second, 0) to
			// run when that job completes.
			Te.H_2.z(
				Te.f0.a,
				Te.S_2.a,
				null,
				le.c_2(this, first, second, null), 2
			).invokeOnCompletion(le.b(first, second, 0))
		}

		@JvmStatic
		fun executeRequest(request: A1.j_2): A1.l_2 {
			// The response and processor are linked both ways before request.e runs. response.a
			// starts as the request's class and is replaced only by a non-null result.
			var response = A1.i_2()
			response.c = A1.o()
			var processor = A1.l_2(response)
			response.b = processor
			response.a = request.javaClass

			try {
				var result: Any? = request.e(response)
				if (result != null) {
					response.a = result
				}
			} catch (e: Exception) {
				// Any Exception from the request is handed to processor.b.k instead of
				// propagating, so the caller still receives the processor.
				processor.b.k(e)
			}

			return processor
		}

		/**
		 * Determina si alguna anotación de enlace del texto se cruza con el rango [0, length).
		 */
		@JvmStatic
		fun containsLinkAnnotation(annotatedString: i1.f_2): Boolean {
			val length = annotatedString.a.length
			// Text without annotation ranges (d is null) returns false at once. Otherwise the loop
			// returns at the first i1.m_2 item that i1.g_2.c reports for the text's range.
			val rangesToCheck = annotatedString.d ?: return false
			for (i in 0 until rangesToCheck.size) {
				val range = rangesToCheck.get(i)
				val item = range.a
				if (item is i1.m_2 && i1.g_2.c(
						0,
						length,
						range.b,
						range.c
					)
				) {
					return true
				}
			}
			return false
		}

		@JvmStatic
		fun setOutlinePath(outline: Outline, path: Path) {
			// SDK 30 and later uses F6.b.a. SDK 29 uses F6.a_2.a and ignores an
			// IllegalArgumentException it throws.
			if (Build.VERSION.SDK_INT >= 30) {
				F6.b.a(outline, path)
			} else if (Build.VERSION.SDK_INT >= 29) {
				try {
					F6.a_2.a(outline, path)
				} catch (_: IllegalArgumentException) {
				}
			} else {
				// En versiones anteriores solo se aplican trayectos convexos
				if (path.isConvex) {
					F6.a_2.a(outline, path)
				}
			}
		}

		@Composable
		@JvmStatic
		fun L2.K_2.navigationFor(): Ea.b {
			// Keyed on the receiver, so the same Ea.b is reused across recompositions and a new
			// one is created only when the receiver changes.
			val navController = remember(this) {
				Ea.b(this)
			}
			return navController
		}
	}
}
