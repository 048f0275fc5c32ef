package app.map.route

import A9.b
import K4.h_2
import M1.c_2
import android.content.Context
import android.os.Handler
import com.cyralor.app.R
import app.common.PendingAction
import app.map.layers.LayerFilters
import app.map.layers.MapLayer
import app.map.layers.ScoutHighlightLayer
import app.map.layers.ScoutRouteLayer
import app.map.layers.TrailHighlightLayer
import app.map.layers.TrailLayer
import app.map.layers.UnpublishedScoutRouteLayer
import app.map.layers.UnpublishedTrailLayer
import app.ui.common.WindowStyle
import com.mapbox.mapboxsdk.style.layers.LineLayer
import z9.a_2
import z9.d_2

/**
 * Turns each kind of MapLayer into a Mapbox LineLayer by choosing a styling method from its
 * subtype. The selected flag and maxWidth set at construction drive the width and color choices in
 * the instance methods.
 */
class RouteLayerStyler {
    // Holds a Context, or a Handler when built with the no-arg constructor
    @JvmField
    val context: Any
    /**
     * When true, segment and featured-trail lines take their difficulty color, and several methods
     * pass 19f where they would otherwise pass maxWidth. When false, lines draw grey or use a
     * featured-only color.
     */
    @JvmField
    var selected: Boolean
    // Holds the LayerFilters, or a PendingAction when built with the no-arg constructor
    @JvmField
    val styler: Any
    /**
     * Passed in place of 19f by the highlight and segment styling when selected is false; the
     * no-arg constructor sets 100f.
     */
    @JvmField
    var maxWidth: Float

    /**
     * Builds with a Handler and a PendingAction rather than a Context and LayerFilters. Members
     * that cast context to Context or styler to LayerFilters therefore need the other constructor.
     */
    constructor() {
        context = Handler()
        maxWidth = 100f
        selected = false
        styler = PendingAction(this, 1)
    }

    constructor(context: Context, selected: Boolean, maxWidth: Float) {
        this.context = context
        this.selected = selected
        this.maxWidth = maxWidth
        // LayerFilters receives copies of the primitive maxWidth and selected, so later writes to
        // these vars do not reach it.
        styler = LayerFilters(maxWidth, selected)
    }

    fun createLayer(route: MapLayer): LineLayer {
        // This when has no else branch, so these six subtypes must cover every MapLayer. Each
        // branch builds the base layer through WindowStyle, then styles it in place with also.
        val layer = when (route) {
            is TrailLayer -> WindowStyle.createLineLayer(route).also { styleFeatured(it, route) }
            is ScoutRouteLayer -> WindowStyle.createLineLayer(route).also { styleSegment(it, route) }
            is TrailHighlightLayer -> WindowStyle.createLineLayer(route).also { styleHighlight(it) }
            is ScoutHighlightLayer -> WindowStyle.createLineLayer(route).also { styleHighlightAlt(it) }
            is UnpublishedTrailLayer -> WindowStyle.createLineLayer(route).also { stylePrimary(it) }
            is UnpublishedScoutRouteLayer -> WindowStyle.createLineLayer(route).also { styleDashed(it) }
        }

        return layer
    }

    fun styleHighlight(layer: LineLayer) {
        layer.e(6f)
        // For example, selected passes 19f, while unselected with the no-arg default passes 100f.
        layer.d(if (selected) 19f else maxWidth)
        layer.f(
            h_2.C("round"),
            h_2.F("round"),
            h_2.G(10f),
            h_2.D(c_2.getColor(context as Context, R.color.map_highlight)),
            b(0.8f, "line-opacity"),
            b(0.5f, "line-blur"),
            h_2.N("visible"),
        )
        layer.g(d_2.d(d_2.f("pk"), a_2(0)))
    }

    fun styleSegment(layer: LineLayer, route: ScoutRouteLayer) {
        // Unselected segments always draw grey #7E7E7E; selected ones use the color resource of
        // the route's difficulty.
        val lineColor = when {
            !selected -> a_2("#7E7E7E")
            else -> d_2.b(c_2.getColor(context as Context, route.difficulty.colorRes))
        }
        layer.e(4f)
        layer.d(if (selected) 19f else maxWidth)
        // The width comes from route.width converted to Float, and the dash pattern 0.25, 1.5 is
        // passed under "line-dasharray".
        layer.f(
            h_2.C("round"),
            h_2.F("round"),
            h_2.G(route.width.toFloat()),
            h_2.N("visible"),
            h_2.E(lineColor),
            b(arrayOf(0.25f, 1.5f), "line-dasharray"),
        )

        // The filter comes from a static LayerFilters builder, unlike styleFeatured, which uses
        // the styler instance.
        layer.g(LayerFilters.buildScoutFilter(route))
    }

    fun styleFeatured(layer: LineLayer, layer1: TrailLayer) {
        val lineColor: d_2 = when {
            !selected -> {
                // Drop the alpha byte from the ARGB hex string
                val hex = Integer.toHexString(c_2.getColor(context as Context, layer1.difficulty.colorRes)).substring(2)
                // When unselected, features whose "is_featured" converts to true keep the
                // difficulty color and all others draw grey. For example, a color whose hex string
                // is ff4caf50 becomes "#4caf50".
                d_2.o(
                    d_2(
                        "to-boolean",
                        d_2.f("is_featured")
                    ),
                    a_2("#$hex"),
                    a_2("#7E7E7E")
                )
            }
            else -> d_2.b(c_2.getColor(context as Context, layer1.difficulty.colorRes))
        }
        layer.e(4f)
        // Passes 19f regardless of selected, unlike the segment and highlight styling.
        layer.d(19f)
        layer.f(
            h_2.C("round"),
            h_2.F("round"),
            h_2.G(3F),
            h_2.N("visible"),
            h_2.E(lineColor),
        )
        // This cast requires the Context constructor, which stores LayerFilters in styler.
        layer.g((styler as LayerFilters).buildTrailFilter(layer1))
    }

    /**
     * Applies the same settings and "pk" filter as styleHighlight. ScoutHighlightLayer routes
     * here, and TrailHighlightLayer routes there.
     */
    fun styleHighlightAlt(layer: LineLayer) {
        layer.e(6f)
        layer.d(if (selected) 19f else maxWidth)
        layer.f(
            h_2.C("round"),
            h_2.F("round"),
            h_2.G(10f),
            h_2.D(c_2.getColor(context as Context, R.color.map_highlight)),
            b(0.8f, "line-opacity"),
            b(0.5f, "line-blur"),
            h_2.N("visible"),
        )
        layer.g(d_2.d(d_2.f("pk"), a_2(0)))
    }

    /**
     * These styling methods use no instance state: they ignore selected, maxWidth and context, and
     * set no filter.
     */
    companion object {
        @JvmStatic
        fun stylePrimary(layer: LineLayer) {
            layer.e(4f)
            layer.d(19f)
            // Color follows "has_been_submitted": a value converting to true gives #028AD7, and
            // anything else gives #FF69B4.
            layer.f(
                h_2.C("round"),
                h_2.F("round"),
                h_2.G(3F),
                h_2.E(
                    d_2.o(
                        d_2(
                            "to-boolean",
                            d_2.f("has_been_submitted")
                        ),
                        a_2("#028AD7"),
                        a_2("#FF69B4")
                    )
                ),
            )
        }

        @JvmStatic
        fun styleDashed(layer: LineLayer) {
            layer.e(4f)
            layer.d(19f)
            // Same as stylePrimary, plus the dash pattern used for scout segments.
            layer.f(
                h_2.C("round"),
                h_2.F("round"),
                h_2.G(3F),
                b(arrayOf(0.25f, 1.5f), "line-dasharray"),
                h_2.E(
                    d_2.o(
                        d_2(
                            "to-boolean",
                            d_2.f("has_been_submitted")
                        ),
                        a_2("#028AD7"),
                        a_2("#FF69B4")
                    )
                ),
            )
        }
    }
}
