/*
 * Shows a theme picker; the chosen entry is stored in settings, written into the row's value text
 * and applied to the app at once.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.mobile.qrcodescanner.barcodescanner.R;

import extensions.SettingsRepository;

import settings.SettingsFragment;

/**
 * Lets the user pick a theme of R.array.themes (dark, light, system), stores and applies it.
 */
public final class ThemeListener implements View.OnClickListener {
    /**
     * Indexed by the picked position, so its order must match R.array.themes: entry 0 maps to
     * MODE_NIGHT_YES, 1 to MODE_NIGHT_NO, 2 to follow system; an array with more entries would
     * make MODES[which] throw.
     */
    private static final int[] MODES = {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
    public final SettingsFragment fragment;

    public ThemeListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String[] themes = fragment.getResources().getStringArray(R.array.themes);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.settings_theme)
                .setItems(themes, (dialog, which) -> {
                    int mode = MODES[which];
                    SettingsRepository.getSettings(fragment).setTheme(mode);
                    fragment.getBinding().themeValue.setText(themes[which]);
                    // The mode is stored before it is applied, so the choice is already saved if
                    // setDefaultNightMode recreates the activity.
                    AppCompatDelegate.setDefaultNightMode(mode);
                })
                .show();
    }
}
