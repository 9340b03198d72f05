/*
 * Passes each insets dispatch to the stored three-argument action together with the fixed initial
 * padding, then returns the insets it received, unchanged.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function3;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
  public final Function3 action;
  public final InitialPadding initialPadding;

  public PaddingInsetsListener(Function3 action, InitialPadding initialPadding) {
    this.action = action;
    this.initialPadding = initialPadding;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    action.invoke(v, insets, initialPadding);
    return insets;
  }
}
