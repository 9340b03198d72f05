package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.d4rk.qrcodescanner.plus.feature.common.view.SwitchButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the main settings screen, with twenty-one rows, eleven switches and two text views.
 * Field numbering follows the order of each type's arguments, not their position in the
 * constructor.
 */
public final class SettingsScreenBinding {
    public final AppBarLayout appBar;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final LinearLayout row18;
    public final LinearLayout row19;
    public final LinearLayout row20;
    public final LinearLayout row21;
    public final SwitchButton switch1;
    public final SwitchButton switch2;
    public final SwitchButton switch3;
    public final SwitchButton switch4;
    public final SwitchButton switch5;
    public final SwitchButton switch6;
    public final SwitchButton switch7;
    public final SwitchButton switch8;
    public final SwitchButton switch9;
    public final SwitchButton switch10;
    public final SwitchButton switch11;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CoordinatorLayout rootLayout;

    /**
     * Arguments interleave rows and switches in layout order, not field order. For example,
     * switch1 comes after row2 and switch4 after row6. Since rows and switches each share a type,
     * reordering arguments compiles silently but binds the wrong views.
     */
    public SettingsScreenBinding(CoordinatorLayout root,
                                 AppBarLayout appBar,
                                 LinearLayout row1,
                                 LinearLayout row2,
                                 SwitchButton switch1,
                                 LinearLayout row3,
                                 SwitchButton switch2,
                                 LinearLayout row4,
                                 SwitchButton switch3,
                                 LinearLayout row5,
                                 LinearLayout row6,
                                 SwitchButton switch4,
                                 LinearLayout row7,
                                 SwitchButton switch5,
                                 LinearLayout row8,
                                 LinearLayout row9,
                                 LinearLayout row10,
                                 LinearLayout row11,
                                 SwitchButton switch6,
                                 LinearLayout row12,
                                 SwitchButton switch7,
                                 LinearLayout row13,
                                 SwitchButton switch8,
                                 LinearLayout row14,
                                 SwitchButton switch9,
                                 LinearLayout row15,
                                 LinearLayout row16,
                                 SwitchButton switch10,
                                 LinearLayout row17,
                                 LinearLayout row18,
                                 LinearLayout row19,
                                 TextView titleText,
                                 LinearLayout row20,
                                 TextView subtitleText,
                                 LinearLayout row21,
                                 SwitchButton switch11) {
        // The first argument is kept as rootLayout, unlike the smaller bindings that drop their
        // root.
        this.rootLayout = root;
        this.appBar = appBar;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row18 = row18;
        this.row19 = row19;
        this.row20 = row20;
        this.row21 = row21;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.switch8 = switch8;
        this.switch9 = switch9;
        this.switch10 = switch10;
        this.switch11 = switch11;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
