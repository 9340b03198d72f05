/*
 * Once the view attaches, removes itself and requests insets, so an insets listener set before
 * attachment still runs.
 */
package app.insets;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  @Override
  public void onViewAttachedToWindow(View v) {
    v.removeOnAttachStateChangeListener(this);
    v.requestApplyInsets();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // nothing to do
  }
}
