/*
 * Captures a throwable as its class name, localized message, formatted stack trace and a nested
 * record for its cause. A second constructor reuses the four Object fields for a view and three
 * inputs.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import trace.StackTraceFormatter;

public final class ThrowableInfo {
    public final Object className;
    public final Object message;
    public final Object stackTrace;
    public final Object cause;

    public ThrowableInfo(LinearLayout rootView,
                         AppCompatEditText inputField,
                         AppCompatEditText labelField,
                         AppCompatEditText valueField) {
        // Here rootView goes into message, and the three inputs go into className, stackTrace and
        // cause, in that order.
        this.message = rootView;
        this.className = inputField;
        this.stackTrace = labelField;
        this.cause = valueField;
    }

    public ThrowableInfo(Throwable throwable, StackTraceFormatter formatter) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = formatter.format(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recursion follows getCause, so an exception that wraps one other yields a two-level
        // chain ending in null.
        this.cause = cause == null ? null : new ThrowableInfo(cause, formatter);
    }
}
