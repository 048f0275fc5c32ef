/*
 * A MapArgs layer backed by a platform android.graphics.RenderNode that is created when the layer
 * is built and used by every method. Getters read straight from the node, so bounds, alpha and
 * clip flags always reflect its current state. Most setters go through the RenderNodeCalls,
 * RenderNodeSetters and PlatformCalls helpers rather than calling the node directly. record points
 * the shared canvas wrapper at the node's recording canvas while the draw block runs, then
 * restores the wrapper's previous canvas and ends recording. setCompositingStrategy maps a
 * strategy number onto the node's layer and overlapping-rendering settings.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import drawing.DrawBlock;

import androidx.compose.ui.graphics.CanvasHolder;
import graphics.CanvasWrapper;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.Path;
import graphics.RenderNodeCalls;

import layers.RenderNodeSetters;

import platform.PlatformCalls;

public final class DisplayListLayer implements MapArgs {
   public final RenderNode renderNode = PlatformCalls.newRenderNode();

   @Override
   public final void getMatrix(Matrix matrix) {
      this.renderNode.getMatrix(matrix);
   }

   @Override
   public final boolean setPosition(int left, int top, int right, int bottom) {
      // Returns the node's own result, which on the platform is true only when the position
      // actually changed.
      return this.renderNode.setPosition(left, top, right, bottom);
   }

   @Override
   public final void offsetLeftAndRight(int value) {
      // No bounds are cached here; the offset goes straight to the node, and getLeft and the other
      // bound getters then read the moved values back.
      PlatformCalls.offsetLeftAndRight(this.renderNode, value);
   }

   @Override
   public final void offsetTopAndBottom(int value) {
      PlatformCalls.offsetTopAndBottom(this.renderNode, value);
   }

   @Override
   public final int getLeft() {
      // Width and height likewise come from the node, so they stay correct after setPosition or
      // any offset.
      return this.renderNode.getLeft();
   }

   @Override
   public final int getTop() {
      return this.renderNode.getTop();
   }

   @Override
   public final int getRight() {
      return this.renderNode.getRight();
   }

   @Override
   public final int getBottom() {
      return this.renderNode.getBottom();
   }

   @Override
   public final int getWidth() {
      return this.renderNode.getWidth();
   }

   @Override
   public final int getHeight() {
      return this.renderNode.getHeight();
   }

   @Override
   public final float getAlpha() {
      return this.renderNode.getAlpha();
   }

   @Override
   public final void setAlpha(float value) {
      RenderNodeCalls.setAlpha(this.renderNode, value);
   }

   @Override
   public final float getElevation() {
      return this.renderNode.getElevation();
   }

   @Override
   public final void setElevation(float value) {
      RenderNodeCalls.setElevation(this.renderNode, value);
   }

   @Override
   public final void setScaleX(float value) {
      RenderNodeCalls.setScaleX(this.renderNode, value);
   }

   @Override
   public final void setScaleY(float value) {
      RenderNodeCalls.setScaleY(this.renderNode, value);
   }

   @Override
   public final void setTranslationX(float value) {
      RenderNodeSetters.setTranslationX(this.renderNode, value);
   }

   @Override
   public final boolean hasDisplayList() {
      return this.renderNode.hasDisplayList();
   }

   @Override
   public final void setRotationZ(float rotationZ) {
      RenderNodeSetters.setRotationZ(this.renderNode, rotationZ);
   }

   @Override
   public final void setRotationX(float rotationX) {
      RenderNodeCalls.setRotationX(this.renderNode, rotationX);
   }

   @Override
   public final void setRotationY(float rotationY) {
      RenderNodeSetters.setRotationY(this.renderNode, rotationY);
   }

   @Override
   public final void setTranslationY(float translationY) {
      RenderNodeSetters.setTranslationY(this.renderNode, translationY);
   }

   @Override
   public final void setCameraDistance(float cameraDistance) {
      RenderNodeSetters.setCameraDistance(this.renderNode, cameraDistance);
   }

   @Override
   public final void setPivotX(float pivotX) {
      RenderNodeSetters.setPivotX(this.renderNode, pivotX);
   }

   @Override
   public final void setPivotY(float pivotY) {
      RenderNodeSetters.setPivotY(this.renderNode, pivotY);
   }

   @Override
   public final boolean getClipToOutline() {
      return this.renderNode.getClipToOutline();
   }

   @Override
   public final void setClipToOutline(boolean clip) {
      RenderNodeCalls.setClipToOutline(this.renderNode, clip);
   }

   @Override
   public final void setOutline(Outline outline) {
      RenderNodeCalls.setOutline(this.renderNode, outline);
   }

   @Override
   public final void setAmbientShadowColor(int ambientShadowColor) {
      RenderNodeSetters.setAmbientShadowColor(this.renderNode, ambientShadowColor);
   }

   @Override
   public final void setSpotShadowColor(int spotShadowColor) {
      RenderNodeSetters.setSpotShadowColor(this.renderNode, spotShadowColor);
   }

   @Override
   public final void clearRenderEffect() {
      if (Build.VERSION.SDK_INT >= 31) {
         // The render effect is cleared only on API 31 and later; on lower versions this method
         // does nothing. The null spec argument is ignored by the helper.
         RenderNodeDiscardHelper.INSTANCE.discardRenderNode(this.renderNode, null);
      }

   }

   @Override
   public final void discardDisplayList() {
      // After discarding, hasDisplayList reports whatever the node reports, so a new record call
      // is needed before drawing content again.
      this.renderNode.discardDisplayList();
   }

   @Override
   public final void drawInto(Canvas canvas) {
      canvas.drawRenderNode(this.renderNode);
   }

   @Override
   public final boolean getClipToBounds() {
      return this.renderNode.getClipToBounds();
   }

   @Override
   public final void setClipToBounds(boolean clip) {
      RenderNodeSetters.setClipToBounds(this.renderNode, clip);
   }

   @Override
   public final void record(CanvasHolder canvasHolder, Path clipPath, DrawBlock block) {
      // beginRecording returns the canvas the draw block must draw into; everything drawn before
      // endRecording becomes the node's display list.
      RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
      CanvasWrapper canvas = canvasHolder.canvas;
      // The wrapper's current canvas is saved so that the wrapper can be used elsewhere after
      // recording with its earlier target unchanged.
      Canvas previousCanvas = canvas.internalCanvas;
      canvas.internalCanvas = recordingCanvas;
      // The clip is applied only when a path is given, and the matching restore below is guarded
      // by the same test, so save and restore stay balanced.
      if (clipPath != null) {
         canvas.save();
         canvas.clipPath(clipPath, 1);
      }

      block.invoke(canvas);
      if (clipPath != null) {
         canvas.restore();
      }

      // The wrapper is pointed back at its previous canvas before endRecording, so it never keeps
      // a canvas whose recording has ended.
      canvasHolder.canvas.internalCanvas = previousCanvas;
      this.renderNode.endRecording();
   }

   @Override
   public final boolean setHasOverlappingRendering() {
      // Always enables overlapping rendering and returns the helper's result.
      return PlatformCalls.enableOverlappingRendering(this.renderNode);
   }

   @Override
   public final void setCompositingStrategy(int compositingStrategy) {
      RenderNode renderNode = this.renderNode;
      // Strategy 1 turns the layer and overlapping rendering on, strategy 2 turns both off, and
      // any other value turns the layer off but keeps overlapping on. Example: 0 takes the last
      // branch.
      if (ColorUtils.isSame(compositingStrategy, 1)) {
         RenderNodeCalls.enableLayer(renderNode);
         RenderNodeCalls.enableOverlapping(renderNode);
      } else if (ColorUtils.isSame(compositingStrategy, 2)) {
         RenderNodeCalls.disableLayer(renderNode);
         RenderNodeCalls.disableOverlapping(renderNode);
      } else {
         RenderNodeCalls.disableLayer(renderNode);
         RenderNodeCalls.enableOverlapping(renderNode);
      }

   }
}
