/*
 * Lays out a child with a fixed pixel border on each side and routes pointer input to one
 * delegated PointerInputNode. The constructor wraps an AuthNavigator handler, built with a
 * reference back to this node, in that pointer node. It registers the pointer node as a delegate
 * and keeps it in a field, so pointer events and cancellations are forwarded to it. Focus events
 * keep the `focused` flag current. measure converts two values to pixels and passes twice each
 * amount to the constraints offset. It then reports the child's size minus those amounts and hands
 * the placeable and both amounts to a PlacementAction.
 */
package app.handwriting;

import app.focus.FocusListener;
import app.focus.FolderEditViewModel;

import app.lambda2.DelegatingNode;
import app.lambda2.MeasureNode;
import app.lambda2.ResultHolder;

import constraints.ConstraintsUtil;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import pointer.PointerEvents;
import pointer.PointerInputNode;

import shared.PlacementAction;

public final class HandwritingModifierNode extends DelegatingNode implements MeasureNode, ResultHolder, FocusListener {
   public final PointerInputNode delegate;
   public boolean focused;
   public Function0 onHandwritingSlopExceeded;

   public HandwritingModifierNode(Function0 onHandwritingSlopExceeded) {
      this.onHandwritingSlopExceeded = onHandwritingSlopExceeded;
      AuthNavigator pointerHandler = new AuthNavigator(this, null);
      PointerEvent emptyEvent = PointerEvents.EMPTY;
      PointerInputNode pointerInputNode = new PointerInputNode(null, null, null, pointerHandler);
      // Registering the node through delegateTo attaches it to this node's delegation chain; the
      // field only keeps a direct handle for forwarding.
      this.delegateTo(pointerInputNode);
      this.delegate = pointerInputNode;
   }

   @Override
   public final void onFocusEvent(FolderEditViewModel focusState) {
      // Each focus event overwrites the flag, so it reflects only the most recent state.
      this.focused = focusState.isFocused();
   }

   @Override
   public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
      this.delegate.onPointerEvent(pointerEvent, pass, bounds);
   }

   @Override
   public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
      // roundToPx turns each value into whole pixels using the density of this measure scope; the
      // same two amounts feed both the constraints and the placement below.
      int two_top = $this$measure.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
      int two_bottom = $this$measure.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
      // two_bottom, doubled, is passed as the first offset amount and two_top, doubled, as the
      // second; the results give the reported width and height below.
      final Placeable placeable$iv = measurable.measure(ConstraintsUtil.offset(constraints, two_bottom * 2, two_top * 2));
      // Despite their names, top holds the reported width and bottom the reported height. Example:
      // a child measured 120 px wide with two_bottom 8 reports 120 - 16 = 104.
      final int top = placeable$iv.width - two_bottom * 2;
      final int bottom = placeable$iv.height - two_top * 2;
      // The layout gets the reduced size, while the placement action receives the full-size
      // placeable together with both pixel amounts.
      return MeasureScope.layout($this$measure, top, bottom, new PlacementAction(placeable$iv, two_bottom, two_top, 2));
   }

   @Override
   public final void onCancelPointerInput() {
      this.delegate.onCancelPointerInput();
   }
}
