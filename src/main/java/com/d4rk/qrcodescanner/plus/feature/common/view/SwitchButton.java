package com.d4rk.qrcodescanner.plus.feature.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of a settings row.
 */
public class SwitchButton extends SwitchCompat {
    /**
     * Only the (Context, AttributeSet) constructor exists; layout inflation uses it.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
