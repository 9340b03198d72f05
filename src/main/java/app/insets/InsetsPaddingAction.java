/*
 * Sets a view's padding to its captured base padding plus the system window insets on the sides
 * whose flags are set; sides with unset flags get only the base. It is the three-argument callback
 * that PaddingInsetsListener invokes with the view, the insets and an InitialPadding, and it
 * returns Unit.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InsetsPaddingAction extends Lambda implements Function3 {
  public final boolean applyLeft;
  public final boolean applyTop;
  public final boolean applyRight;
  public final boolean applyBottom;

  @Override
  public final Object invoke(Object view, Object windowInsets, Object initialPadding) {
    View v = (View) view;
    WindowInsets insets = (WindowInsets) windowInsets;
    InitialPadding padding = (InitialPadding) initialPadding;
    int insetBottom = 0;
    int insetLeft = this.applyLeft ? insets.getSystemWindowInsetLeft() : 0;
    int insetTop;
    if (this.applyTop) {
      insetTop = insets.getSystemWindowInsetTop();
    } else {
      insetTop = 0;
    }

    int insetRight;
    if (this.applyRight) {
      insetRight = insets.getSystemWindowInsetRight();
    } else {
      insetRight = 0;
    }

    if (this.applyBottom) {
      insetBottom = insets.getSystemWindowInsetBottom();
    }

    // Adding to the captured base rather than the current padding keeps repeated insets passes
    // from stacking; for example, a base top of 8 and a top inset of 24 give a top padding of 32
    // on every pass.
    v.setPadding(
        insetLeft + padding.left,
        insetTop + padding.top,
        insetRight + padding.right,
        insetBottom + padding.bottom
    );
    return Unit.INSTANCE;
  }

  public InsetsPaddingAction(boolean applyLeft, boolean applyTop, boolean applyRight, boolean applyBottom) {
    super(3);
    this.applyLeft = applyLeft;
    this.applyTop = applyTop;
    this.applyRight = applyRight;
    this.applyBottom = applyBottom;
  }
}
