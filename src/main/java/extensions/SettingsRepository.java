/*
 * Static access point: each settings request builds a new store over the application context,
 * while the barcode database is cached and reused as long as the application context stays the
 * same object.
 */
package extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import preferences.SettingsStore;

/**
 * Hands out the settings and the history database of a fragment's or a screen's context.
 */
public final class SettingsRepository {
    private static BarcodeDatabase database;
    private static Context databaseContext;

    private SettingsRepository() {
    }

    public static SettingsStore getSettings(Fragment fragment) {
        // requireContext throws if the fragment is not attached.
        return getSettings(fragment.requireContext());
    }

    public static SettingsStore getSettings(Context context) {
        return new SettingsStore(context.getApplicationContext());
    }

    public static BarcodeDatabase getBarcodeDatabase(Fragment fragment) {
        return getBarcodeDatabase(fragment.requireContext());
    }

    /**
     * One database for the application.
     */
    public static synchronized BarcodeDatabase getBarcodeDatabase(Context context) {
        // Keyed on the application context so the cached database never holds on to an activity.
        Context application = context.getApplicationContext();
        // Compared by identity; on the first call the cached context is null, so a database is
        // created then.
        if (databaseContext != application) {
            database = new BarcodeDatabase(application);
            databaseContext = application;
        }
        return database;
    }
}
