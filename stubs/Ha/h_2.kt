// Stands in for the minified compose-destinations name `Ha.h_2`: the kind of a nav host engine's animation
// (NavHostEngine.Type: DEFAULT, ANIMATED).
package Ha

enum class h_2 {
    DEFAULT,
    ANIMATED,
}
