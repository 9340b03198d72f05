package callbacks;

import c5.i_2;
import c5.j_2;

import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import settings.SettingsFragment;

import y6.i0_2;

/**
 * type picks what target is in e(): 0 means an ExportHistoryActivity, any other value a d.e_2.
 */
public final class SettingsLoadSuccess implements pa.c_2, pa.a_2, c5.a_2 {
    public final int type;
    public final Object target;

    @Override
    public final void e(Object obj) {
        switch (this.type) {
            case 0:
                ExportHistoryActivity exportHistoryActivity = (ExportHistoryActivity) this.target;
                Throwable error = (Throwable) obj;
                ExportHistoryActivity.Companion companion = ExportHistoryActivity.Companion;
                z7.b_2.h(exportHistoryActivity, "this$0");
                // The loading state is turned off before the error is reported.
                exportHistoryActivity.showLoading(false);
                z7.b_2.q(exportHistoryActivity, error);
                return;
            default:
                z7.b_2.q((d.e_2) this.target, (Throwable) obj);
                return;
        }
    }

    public SettingsLoadSuccess(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object c(i_2 task) {
        ExecutorService executor = i0_2.a;
        // On success the task result goes to target. Otherwise its exception does, and a failed
        // task with no exception throws NullPointerException.
        if (task.l()) {
            ((j_2) this.target).d(task.i());
        } else {
            Exception exception = task.h();
            Objects.requireNonNull(exception);
            ((j_2) this.target).c(exception);
        }
        return null;
    }

    @Override
    public final void run() {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        int defaultMode = SettingsFragment.DEFAULT_MODE;
        z7.b_2.h(settingsFragment, "this$0");
        // The settings button is enabled again when this runs.
        settingsFragment.getBinding().button.setEnabled(true);
    }
}
