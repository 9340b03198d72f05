/*
 * Reads and writes the app's settings in a private shared-preferences file named settings. Switch
 * settings are booleans under keys built from their numbers, the theme an AppCompat night mode,
 * the search engine an index; every setter writes with apply().
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The settings in shared preferences. The switch settings are numbered; getBoolean and setBoolean
 * take the number, and the named getters read their own number.
 */
public final class SettingsStore {
    /**
     * Each number is part of a stored key, so numbers must stay unique and unchanged, or values
     * users already saved would no longer be found.
     */
    public static final int SAVE_CHAT = 2;
    public static final int OPEN_CONTENT = 3;
    public static final int COPY_CLIPBOARD = 4;
    public static final int SIMPLE_AUTO_FOCUS = 5;
    public static final int FLASH = 6;
    public static final int VIBRATE = 7;
    public static final int CONTINUOUS_SCANNING = 8;
    public static final int SCAN_MANUALLY = 9;
    public static final int SAVE_SCANNED = 10;
    public static final int DO_NOT_SAVE_DUPLICATES = 11;
    public static final int SAVE_CREATED = 12;
    private static final String THEME = "theme";
    private static final String SEARCH_ENGINE = "search_engine";

    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(int key, boolean defaultValue) {
        // FLASH (6) is stored under setting_6; a key never written yields defaultValue.
        return preferences.getBoolean("setting_" + key, defaultValue);
    }

    public void setBoolean(int key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getBoolean already sees the new value.
        preferences.edit().putBoolean("setting_" + key, value).apply();
    }

    public boolean getSaveChat() {
        return getBoolean(SAVE_CHAT, false);
    }

    public boolean getFlash() {
        return getBoolean(FLASH, false);
    }

    public boolean getContinuousScanning() {
        return getBoolean(CONTINUOUS_SCANNING, false);
    }

    public boolean getSaveScanned() {
        // The only named switch here that defaults to true: scanned codes are kept until the user
        // turns this off.
        return getBoolean(SAVE_SCANNED, true);
    }

    public boolean getDoNotSaveDuplicates() {
        return getBoolean(DO_NOT_SAVE_DUPLICATES, false);
    }

    /**
     * An AppCompatDelegate night mode.
     */
    public int getTheme() {
        return preferences.getInt(THEME, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public void setTheme(int theme) {
        preferences.edit().putInt(THEME, theme).apply();
    }

    /**
     * An index into R.array.search_engines.
     */
    public int getSearchEngine() {
        return preferences.getInt(SEARCH_ENGINE, 0);
    }

    public void setSearchEngine(int searchEngine) {
        preferences.edit().putInt(SEARCH_ENGINE, searchEngine).apply();
    }
}
