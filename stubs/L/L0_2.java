// Stands in for the minified Compose name `L.L0_2`: androidx.compose.animation.TransitionData(fade, slide,
// changeSize, scale, hold, effectsMap) with its default-argument mask. This part of the app only builds slide
// transitions, so only the slide is carried on; L.a0_2 / L.b0_2 turn it into the real transition.
package L;

public final class L0_2 {
    public final J0_2 b;
    public final boolean e;

    public L0_2(Object fade, J0_2 slide, Object changeSize, Object scale, boolean hold, Object effectsMap, int mask) {
        this.b = (mask & 2) != 0 ? null : slide;
        this.e = (mask & 16) == 0 && hold;
    }
}
