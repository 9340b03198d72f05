package com.kieronquinn.monetcompat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Stand-in for the themed switch of a library that no registry here serves: a plain switch.
 */
public class MonetSwitch extends SwitchCompat {
    public MonetSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
