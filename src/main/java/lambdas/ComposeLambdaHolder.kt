package lambdas

/**
 * The shared composable content lambda under the name ScreenLambda uses: the one-argument form is its
 * permission row (kind 8), `(captured, kind)` any other body.
 */
typealias ComposeLambdaHolder = app.ui.content.ComposeLambda
