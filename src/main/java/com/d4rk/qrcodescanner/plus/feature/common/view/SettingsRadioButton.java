/*
 * AppCompat radio button subclass that adds no behaviour and keeps only the constructor that
 * layout inflation uses.
 */
package com.d4rk.qrcodescanner.plus.feature.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * One choice of a radio-choice settings screen.
 */
public class SettingsRadioButton extends AppCompatRadioButton {
    public SettingsRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
