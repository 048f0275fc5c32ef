// Stands in for the minified navigation-compose name `v3.t_2` (NavGraphBuilderKt): the same as app.util5.t_2.
package v3

typealias t_2 = app.util5.t_2
