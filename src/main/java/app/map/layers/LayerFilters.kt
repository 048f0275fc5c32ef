/*
 * Builds map style filter expressions for trail and scout route layers. An instance's featured
 * threshold and rating mode shape only the trail filter; the scout filter needs no instance state.
 * Both filters drop features that have a "simplified" property.
 */
package app.map.layers

import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.ExpressionLiteral

class LayerFilters(
    val featuredThreshold: Float,
    val useTechnicalRating: Boolean
) {

    /**
     * A feature passes only when its technical_rating_low lies within ratingLow..ratingHigh
     * inclusive; with 2 and 4, a value of 3 passes and 5 fails.
     */
    fun buildTrailFilter(route: TrailLayer): Expression {
        return if (useTechnicalRating) {
            Expression.all(
                Expression("!", Expression("has", ExpressionLiteral("simplified"))),
                Expression(">=", Expression.f("technical_rating_low"), ExpressionLiteral(route.ratingLow)),
                Expression("<=", Expression.f("technical_rating_low"), ExpressionLiteral(route.ratingHigh)),
            )
        } else {
            // Without technical rating, an extra any-clause brings in is_featured: one branch
            // pairs it with false and a comparison against featuredThreshold, the other pairs it
            // with true.
            Expression.all(
                Expression("!", Expression("has", ExpressionLiteral("simplified"))),
                Expression(">=", Expression.f("technical_rating_low"), ExpressionLiteral(route.ratingLow)),
                Expression("<=", Expression.f("technical_rating_low"), ExpressionLiteral(route.ratingHigh)),
                Expression(
                    "any",
                    Expression.all(
                        Expression.d(Expression.f("is_featured"), ExpressionLiteral(false)),
                        Expression("<", Expression.r(), ExpressionLiteral(featuredThreshold))
                    ),
                    Expression.d(Expression.f("is_featured"), ExpressionLiteral(true)),
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun buildScoutFilter(route: ScoutRouteLayer): Expression {
            // The difficulty label is uppercased before it goes into the expression, so "easy"
            // becomes "EASY".
            return Expression.all(
                Expression("!", Expression("has", ExpressionLiteral("simplified"))),
                Expression.d(Expression.f("difficulty"), ExpressionLiteral(route.difficulty.label.uppercase()))
            )
        }
    }
}
