/*
 * AppCompat image button subclass that adds no behaviour and keeps only the constructor layout
 * inflation uses.
 */
package com.d4rk.qrcodescanner.plus.feature.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A button that shows an icon.
 */
public class IconButton extends AppCompatImageButton {
    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
