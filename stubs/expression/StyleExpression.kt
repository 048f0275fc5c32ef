// Stands in for the made-up name `expression.StyleExpression`: MapLibre's style Expression.
package expression

typealias StyleExpression = com.mapbox.mapboxsdk.style.expressions.Expression
