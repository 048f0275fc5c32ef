// Stands in for the made-up name `pressable.PressIndicatorNode`: a Compose indication node drawn
// differently while pressed.
package pressable

class PressIndicatorNode {
    var pressed = false
}
