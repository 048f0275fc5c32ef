/*
 * Stateless singleton that resets a render node's effect through EffectCalls.resetEffect. The
 * second argument is ignored; DisplayListLayer calls this only on API 31 and later.
 */
package app.render;

import android.graphics.RenderNode;

import effects.EffectCalls;

import graphics.RenderEffectSpec;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeDiscardHelper {
   public static final RenderNodeDiscardHelper INSTANCE = new RenderNodeDiscardHelper();

   public final void discardRenderNode(@NotNull RenderNode renderNode, RenderEffectSpec matrix) {
      EffectCalls.resetEffect(renderNode);
   }
}
