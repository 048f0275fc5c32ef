package app.functions

/** A compiled three-argument composable lambda (receiver or first value, composer, changed flags). */
typealias ComposeFunction3<P1, P2, P3, R> = Function3<P1, P2, P3, R>
