package app.dialog

/** How tall the peeked sheet is: a fixed height in px or a fraction of the container. */
sealed interface PeekHeight {
    data class Fixed(val height: Int) : PeekHeight

    data class Fraction(val fraction: Float) : PeekHeight
}
