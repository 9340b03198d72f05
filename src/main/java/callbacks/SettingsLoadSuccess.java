/*
 * Packs three unrelated callbacks into one object whose meaning depends on which interface method
 * is called. As an error consumer it stops loading and passes the error to UiHelpers.showError. As
 * an Action it re-enables a settings row, and as a task continuation it copies a finished task's
 * outcome into a TaskCompletionSource. target must match the cast of the method that will be used,
 * or a ClassCastException follows.
 */
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsFragment;

/**
 * type picks what target is in accept(): 0 means an ExportHistoryActivity, any other value an AppCompatActivity.
 */
public final class SettingsLoadSuccess implements Consumer, Action, Continuation {
    public final int type;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ExportHistoryActivity exportHistoryActivity = (ExportHistoryActivity) this.target;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exportHistoryActivity, "this$0");
                // Loading is switched off before the error is handed on, so a failure does not
                // leave the screen in its loading state.
                exportHistoryActivity.showLoading(false);
                z7.UiHelpers.showError(exportHistoryActivity, error);
                return;
            default:
                z7.UiHelpers.showError((AppCompatActivity) this.target, (Throwable) obj);
                return;
        }
    }

    public SettingsLoadSuccess(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // A successful task's result, which may be null, becomes the source's result; any other
        // outcome forwards the task's exception.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) this.target).setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; if it has none, this throws and the source is
            // never completed.
            Objects.requireNonNull(exception);
            ((TaskCompletionSource) this.target).setException(exception);
        }
        // The continuation's own value is unused; the outcome is observed through the
        // TaskCompletionSource.
        return null;
    }

    @Override
    public final void run() {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // The clear-history row is enabled again when this runs.
        settingsFragment.getBinding().clearHistoryLayout.setEnabled(true);
    }
}
