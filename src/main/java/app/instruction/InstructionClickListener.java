/*
 * A click listener for one InstructionView; kind, fixed at construction, chooses the action. Kind
 * 0 passes the result of K.m() to the toggleState of handler G. Every other kind calls b() when B
 * is visible and d() otherwise.
 */
package app.instruction;

import android.view.View;

import app.click.ClickHandler;

import com.mapbox.services.android.navigation.ui.v5.instruction.InstructionView;

public final class InstructionClickListener implements View.OnClickListener {
    public final int kind;
    public final InstructionView view;

    public InstructionClickListener(InstructionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InstructionView instructionView = this.view;
                ClickHandler clickHandler = instructionView.G;
                // The flag is read from K again on each click, not stored.
                boolean enabled = instructionView.K.m();
                clickHandler.toggleState.a(enabled);
                return;
            case 1:
                InstructionView parentView = this.view;
                // Visibility 0 is View.VISIBLE, so B being INVISIBLE or GONE leads to d().
                if (parentView.B.getVisibility() == 0) {
                    parentView.b();
                    return;
                } else {
                    parentView.d();
                    return;
                }
            default:
                InstructionView hostView = this.view;
                if (hostView.B.getVisibility() == 0) {
                    hostView.b();
                    return;
                } else {
                    hostView.d();
                    return;
                }
        }
    }
}
