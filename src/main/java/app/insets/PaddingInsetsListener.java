package app.insets;

import android.view.View;
import android.view.WindowInsets;

import qb.q_2;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
  public final q_2 action;
  public final InitialPadding initialPadding;

  public PaddingInsetsListener(q_2 action, InitialPadding initialPadding) {
    this.action = action;
    this.initialPadding = initialPadding;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    q_2 action = this.action;
    InitialPadding initialPadding = this.initialPadding;
    // Every inset dispatch goes to the action with the same stored padding.
    action.g(v, insets, initialPadding);
    // The insets are returned unconsumed.
    return insets;
  }
}
