/*
 * Holds a reference to every view of the main settings screen, so callers can reach each one by
 * field. The constructor takes each view by position and stores it in the field of the same name.
 * No argument is checked, so a null is stored as given. The fields are grouped by type, with rows
 * first, then switches, then text views. The arguments instead place each row's companion view
 * right after it.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.d4rk.qrcodescanner.plus.feature.common.view.SwitchButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the main settings screen, with twenty-one rows, eleven switches and two text views.
 */
public final class SettingsScreenBinding {
    /**
     * Passed second, right after root; like every field here it is assigned once and never
     * replaced.
     */
    public final AppBarLayout appBarLayout;
    /**
     * Of the twenty-one rows, eleven have a switch with a matching name and two have a text view.
     * The other eight, such as this one and feedbackLayout, have neither.
     */
    public final LinearLayout clearHistoryLayout;
    /**
     * Row fields run in alphabetical order by name, which is also the order their arguments take,
     * so positions can be matched by name.
     */
    public final LinearLayout continuousScanningLayout;
    public final LinearLayout copyClipboardLayout;
    public final LinearLayout donotSaveDuplicateLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout flashLayout;
    public final LinearLayout openContentLayout;
    public final LinearLayout pageLayout;
    public final LinearLayout privacyLayout;
    public final LinearLayout reviewLayout;
    public final LinearLayout saveChatLayout;
    public final LinearLayout saveCreatedLayout;
    public final LinearLayout saveScannedLayout;
    public final LinearLayout scanManuallyLayout;
    public final LinearLayout searchEnginesLayout;
    public final LinearLayout simpleAutoFocusLayout;
    public final LinearLayout storageUsageLayout;
    public final LinearLayout supportFormatLayout;
    public final LinearLayout themeLayout;
    public final LinearLayout versionLayout;
    /**
     * This is the last row, and its switch, vibrateSwitch, is the last of the 36 arguments.
     */
    public final LinearLayout vibrateLayout;
    /**
     * Each switch is named after the row it directly follows in the argument list, for example
     * flashSwitch right after flashLayout.
     */
    public final SwitchButton continuousScanningSwitch;
    /**
     * Switch fields are also alphabetical, so the nth switch field pairs with the nth row that has
     * a switch.
     */
    public final SwitchButton copyClipboardSwitch;
    public final SwitchButton donotSaveDuplicateSwitch;
    public final SwitchButton flashSwitch;
    public final SwitchButton openContentSwitch;
    public final SwitchButton saveChatSwitch;
    public final SwitchButton saveCreatedSwitch;
    public final SwitchButton saveScannedSwitch;
    public final SwitchButton scanManuallySwitch;
    public final SwitchButton simpleAutoFocusSwitch;
    public final SwitchButton vibrateSwitch;
    /**
     * themeValue follows themeLayout in the arguments; together with versionValue it makes up the
     * only two text views, and neither of their rows has a switch.
     */
    public final TextView themeValue;
    /**
     * Passed as argument 34, between versionLayout and vibrateLayout.
     */
    public final TextView versionValue;
    /**
     * Declared last here but passed as the first constructor argument.
     */
    public final CoordinatorLayout root;

    /**
     * Arguments interleave rows and switches in layout order, not field order. For example,
     * continuousScanningSwitch comes after continuousScanningLayout. Since rows and switches each
     * share a type, reordering arguments compiles silently but binds the wrong views.
     */
    public SettingsScreenBinding(CoordinatorLayout root,
                                 AppBarLayout appBarLayout,
                                 LinearLayout clearHistoryLayout,
                                 LinearLayout continuousScanningLayout,
                                 SwitchButton continuousScanningSwitch,
                                 LinearLayout copyClipboardLayout,
                                 SwitchButton copyClipboardSwitch,
                                 LinearLayout donotSaveDuplicateLayout,
                                 SwitchButton donotSaveDuplicateSwitch,
                                 LinearLayout feedbackLayout,
                                 LinearLayout flashLayout,
                                 SwitchButton flashSwitch,
                                 LinearLayout openContentLayout,
                                 SwitchButton openContentSwitch,
                                 LinearLayout pageLayout,
                                 LinearLayout privacyLayout,
                                 LinearLayout reviewLayout,
                                 LinearLayout saveChatLayout,
                                 SwitchButton saveChatSwitch,
                                 LinearLayout saveCreatedLayout,
                                 SwitchButton saveCreatedSwitch,
                                 LinearLayout saveScannedLayout,
                                 SwitchButton saveScannedSwitch,
                                 LinearLayout scanManuallyLayout,
                                 SwitchButton scanManuallySwitch,
                                 LinearLayout searchEnginesLayout,
                                 LinearLayout simpleAutoFocusLayout,
                                 SwitchButton simpleAutoFocusSwitch,
                                 LinearLayout storageUsageLayout,
                                 LinearLayout supportFormatLayout,
                                 LinearLayout themeLayout,
                                 TextView themeValue,
                                 LinearLayout versionLayout,
                                 TextView versionValue,
                                 LinearLayout vibrateLayout,
                                 SwitchButton vibrateSwitch) {
        // The first argument is kept as root, unlike the smaller bindings that drop their
        // root.
        this.root = root;
        // Assignment order does not matter, since each field is written once; only the argument
        // positions must match the callers. The 36 arguments add up as root, app bar, 21 rows, 11
        // switches and 2 text views.
        this.appBarLayout = appBarLayout;
        this.clearHistoryLayout = clearHistoryLayout;
        this.continuousScanningLayout = continuousScanningLayout;
        this.copyClipboardLayout = copyClipboardLayout;
        this.donotSaveDuplicateLayout = donotSaveDuplicateLayout;
        this.feedbackLayout = feedbackLayout;
        this.flashLayout = flashLayout;
        this.openContentLayout = openContentLayout;
        this.pageLayout = pageLayout;
        this.privacyLayout = privacyLayout;
        this.reviewLayout = reviewLayout;
        this.saveChatLayout = saveChatLayout;
        this.saveCreatedLayout = saveCreatedLayout;
        this.saveScannedLayout = saveScannedLayout;
        this.scanManuallyLayout = scanManuallyLayout;
        this.searchEnginesLayout = searchEnginesLayout;
        this.simpleAutoFocusLayout = simpleAutoFocusLayout;
        this.storageUsageLayout = storageUsageLayout;
        this.supportFormatLayout = supportFormatLayout;
        this.themeLayout = themeLayout;
        this.versionLayout = versionLayout;
        this.vibrateLayout = vibrateLayout;
        // Switches are assigned after all rows, unlike the interleaved arguments, so check each
        // one by name rather than by its neighbour.
        this.continuousScanningSwitch = continuousScanningSwitch;
        this.copyClipboardSwitch = copyClipboardSwitch;
        this.donotSaveDuplicateSwitch = donotSaveDuplicateSwitch;
        this.flashSwitch = flashSwitch;
        this.openContentSwitch = openContentSwitch;
        this.saveChatSwitch = saveChatSwitch;
        this.saveCreatedSwitch = saveCreatedSwitch;
        this.saveScannedSwitch = saveScannedSwitch;
        this.scanManuallySwitch = scanManuallySwitch;
        this.simpleAutoFocusSwitch = simpleAutoFocusSwitch;
        this.vibrateSwitch = vibrateSwitch;
        // Text views come last, matching the order of their field declarations.
        this.themeValue = themeValue;
        this.versionValue = versionValue;
    }
}
