/*
 * A MapArgs layer backed by an android.view.RenderNode named "Compose" and tied to the owner view.
 * Unlike the node-only layer, it keeps its own copy of the bounds and the clip-to-bounds flag.
 * setPosition, the offset methods and setClipToBounds update those fields together with the node,
 * and the bound getters, the width and height and getClipToBounds answer from the fields. The
 * first instance created while the static flag is set writes every node property back once. record
 * sizes its display list from the cached bounds, and drawInto requires a DisplayListCanvas.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import androidx.compose.ui.platform.AndroidComposeView;

import drawing.DrawBlock;

import androidx.compose.ui.graphics.CanvasHolder;
import graphics.CanvasWrapper;
import graphics.Canvases;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.Path;

public final class RenderNodeLayer implements MapArgs {
   // Cleared once the first instance has written every node property back with its current value.
   public static boolean needToInitialize = true;
   /**
    * Cached bounds start at 0 and change only through setPosition and the offset methods.
    */
   public int left;
   public int top;
   public int right;
   public int bottom;
   /**
    * getClipToBounds returns this field rather than asking the node, so it must be written
    * together with the node.
    */
   public boolean clipToBounds;
   public final RenderNode renderNode;

   public RenderNodeLayer(AndroidComposeView ownerView) {
      this.renderNode = RenderNode.create("Compose", ownerView);
      // The block runs only while the static flag is set, and clearing it at the end means later
      // instances skip it. Most setters receive the value the matching getter just read, which
      // leaves those properties as they were; the fixed values below are the exceptions.
      if (needToInitialize) {
         this.renderNode.setScaleX(this.renderNode.getScaleX());
         this.renderNode.setScaleY(this.renderNode.getScaleY());
         this.renderNode.setTranslationX(this.renderNode.getTranslationX());
         this.renderNode.setTranslationY(this.renderNode.getTranslationY());
         this.renderNode.setElevation(this.renderNode.getElevation());
         this.renderNode.setRotation(this.renderNode.getRotation());
         this.renderNode.setRotationX(this.renderNode.getRotationX());
         this.renderNode.setRotationY(this.renderNode.getRotationY());
         this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
         this.renderNode.setPivotX(this.renderNode.getPivotX());
         this.renderNode.setPivotY(this.renderNode.getPivotY());
         this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
         // Clip to bounds is set to false rather than read back, which matches the false default
         // of the cached field.
         this.renderNode.setClipToBounds(false);
         this.renderNode.setAlpha(this.renderNode.getAlpha());
         // The result of isValid is discarded; only the call is made.
         this.renderNode.isValid();
         // The node's bounds are set to zero, and both offsets are zero-length moves.
         this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
         this.renderNode.offsetLeftAndRight(0);
         this.renderNode.offsetTopAndBottom(0);
         // Shadow colours are only touched on API 28 and later, read and written back through
         // ShadowColorHelper.
         if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorHelper helper = ShadowColorHelper.INSTANCE;
            helper.setSpotShadowColor(this.renderNode, helper.getSpotShadowColor(this.renderNode));
            helper.setAmbientShadowColor(this.renderNode, helper.getAmbientShadowColor(this.renderNode));
         }

         DiscardHelper.INSTANCE.discard(this.renderNode);
         this.renderNode.setLayerType(0);
         this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
         // The flag is cleared only after every step above, so if any of them throws, the next
         // instance runs the whole block again.
         needToInitialize = false;
      }
   }

   @Override
   public final boolean setHasOverlappingRendering() {
      // Always passes true and returns the node's result.
      return this.renderNode.setHasOverlappingRendering(true);
   }

   @Override
   public final float getAlpha() {
      return this.renderNode.getAlpha();
   }

   @Override
   public final void discardDisplayList() {
      DiscardHelper.INSTANCE.discard(this.renderNode);
   }

   @Override
   public final void setClipToBounds(boolean clipToBounds) {
      this.clipToBounds = clipToBounds;
      // The field is written before the node; getClipToBounds relies on the field alone.
      this.renderNode.setClipToBounds(clipToBounds);
   }

   @Override
   public final boolean getClipToBounds() {
      return this.clipToBounds;
   }

   @Override
   public final void setAmbientShadowColor(int ambientShadowColor) {
      // Below API 28 the colour is silently ignored.
      if (Build.VERSION.SDK_INT >= 28) {
         ShadowColorHelper.INSTANCE.setAmbientShadowColor(this.renderNode, ambientShadowColor);
      }

   }

   @Override
   public final void setSpotShadowColor(int spotShadowColor) {
      if (Build.VERSION.SDK_INT >= 28) {
         ShadowColorHelper.INSTANCE.setSpotShadowColor(this.renderNode, spotShadowColor);
      }

   }

   @Override
   public final void setTranslationX(float translationX) {
      this.renderNode.setTranslationX(translationX);
   }

   @Override
   public final void setScaleY(float scaleY) {
      this.renderNode.setScaleY(scaleY);
   }

   @Override
   public final void setElevation(float elevation) {
      this.renderNode.setElevation(elevation);
   }

   @Override
   public final float getElevation() {
      return this.renderNode.getElevation();
   }

   @Override
   public final void setRotationZ(float rotationZ) {
      // Rotation about Z maps onto the node's plain rotation.
      this.renderNode.setRotation(rotationZ);
   }

   @Override
   public final void setTranslationY(float translationY) {
      this.renderNode.setTranslationY(translationY);
   }

   @Override
   public final void setRotationX(float rotationX) {
      this.renderNode.setRotationX(rotationX);
   }

   @Override
   public final void setRotationY(float rotationY) {
      this.renderNode.setRotationY(rotationY);
   }

   @Override
   public final void setScaleX(float scaleX) {
      this.renderNode.setScaleX(scaleX);
   }

   @Override
   public final boolean hasDisplayList() {
      // Whether a display list exists is answered by the node's isValid.
      return this.renderNode.isValid();
   }

   @Override
   public final void setPivotX(float pivotX) {
      this.renderNode.setPivotX(pivotX);
   }

   @Override
   public final void setAlpha(float alpha) {
      this.renderNode.setAlpha(alpha);
   }

   @Override
   public final void setClipToOutline(boolean clipToOutline) {
      this.renderNode.setClipToOutline(clipToOutline);
   }

   @Override
   public final void setCameraDistance(float value) {
      // The value is negated before it reaches the node. Example: 8 is stored as -8.
      this.renderNode.setCameraDistance(-value);
   }

   @Override
   public final void setCompositingStrategy(int compositingStrategy) {
      // The strategy is mapped as in the node-only layer, but expressed as a layer type: strategy
      // 1 gives layer type 2 with overlapping, 2 gives layer type 0 without overlapping, and any
      // other value gives type 0 with overlapping.
      if (ColorUtils.isSame(compositingStrategy, 1)) {
         this.renderNode.setLayerType(2);
         this.renderNode.setHasOverlappingRendering(true);
      } else if (ColorUtils.isSame(compositingStrategy, 2)) {
         this.renderNode.setLayerType(0);
         this.renderNode.setHasOverlappingRendering(false);
      } else {
         this.renderNode.setLayerType(0);
         this.renderNode.setHasOverlappingRendering(true);
      }

   }

   @Override
   public final void getMatrix(Matrix matrix) {
      this.renderNode.getMatrix(matrix);
   }

   @Override
   public final void clearRenderEffect() {
   }

   /**
    * The canvas is cast to DisplayListCanvas, so passing any other canvas class throws
    * ClassCastException.
    */
   @Override
   public final void drawInto(Canvas canvas) {
      ((DisplayListCanvas) (Object) canvas).drawRenderNode(this.renderNode);
   }

   @Override
   public final void offsetLeftAndRight(int value) {
      // Both cached edges move by the same amount, keeping them in step with the node and leaving
      // the width unchanged. Example: left 10 and right 50 offset by 5 become 15 and 55, and the
      // width stays 40.
      this.left += value;
      this.right += value;
      this.renderNode.offsetLeftAndRight(value);
   }

   @Override
   public final void offsetTopAndBottom(int value) {
      this.top += value;
      this.bottom += value;
      this.renderNode.offsetTopAndBottom(value);
   }

   @Override
   public final int getLeft() {
      return this.left;
   }

   @Override
   public final int getTop() {
      return this.top;
   }

   @Override
   public final int getRight() {
      return this.right;
   }

   @Override
   public final int getBottom() {
      return this.bottom;
   }

   @Override
   public final int getWidth() {
      // Width is derived from the cached edges. Example: left 15 and right 55 give 40.
      return this.right - this.left;
   }

   @Override
   public final int getHeight() {
      return this.bottom - this.top;
   }

   @Override
   public final boolean setPosition(int left, int top, int right, int bottom) {
      // The fields are updated even when the node reports no change, so the cache always holds the
      // last requested bounds.
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      return this.renderNode.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public final boolean getClipToOutline() {
      return this.renderNode.getClipToOutline();
   }

   @Override
   public final void setOutline(Outline outline) {
      this.renderNode.setOutline(outline);
   }

   @Override
   public final void setPivotY(float pivotY) {
      this.renderNode.setPivotY(pivotY);
   }

   @Override
   public final void record(CanvasHolder canvasHolder, Path clipPath, DrawBlock drawBlock) {
      // The recording size comes from the cached bounds, so a layer that was never positioned
      // records a 0×0 display list.
      DisplayListCanvas recordingCanvas = this.renderNode.start(getWidth(), getHeight());
      // The wrapper's previous canvas is saved so it can be restored after the node's recording
      // canvas has been used.
      Canvas previousCanvas = canvasHolder.getCanvas().getInternalCanvas();
      canvasHolder.getCanvas().setInternalCanvas((Canvas) (Object) recordingCanvas);
      CanvasWrapper canvas = canvasHolder.getCanvas();
      if (clipPath != null) {
         canvas.save();
         Canvases.clipPath(canvas, clipPath);
      }

      drawBlock.invoke(canvas);
      if (clipPath != null) {
         canvas.restore();
      }

      // The wrapper is restored before end is called, so it does not keep pointing at the finished
      // recording canvas.
      canvasHolder.getCanvas().setInternalCanvas(previousCanvas);
      this.renderNode.end(recordingCanvas);
   }
}
