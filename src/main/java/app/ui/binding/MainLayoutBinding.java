/*
 * Holds the views of one screen as final fields so callers reach them directly: a coordinator
 * layout, a toolbar, a scroll view, 32 icon buttons, a plain and a square image view, a frame
 * layout, a progress bar and four text views. Every value comes from the constructor and is set
 * once; nothing here creates or looks up views.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.d4rk.qrcodescanner.plus.feature.common.view.IconButton;
import com.d4rk.qrcodescanner.plus.feature.common.view.SquareImageView;

public final class MainLayoutBinding {
    /**
     * The icon-button fields are declared in text order (1, 10 to 19, 2, 20 and so on), not
     * numeric order; the constructor assigns them by matching suffix, so field iconButtonN holds
     * parameter iconButtonN, with iconButton1 taking the parameter named iconButton.
     */
    public final IconButton iconButton1;
    public final IconButton iconButton10;
    public final IconButton iconButton11;
    public final IconButton iconButton12;
    public final IconButton iconButton13;
    public final IconButton iconButton14;
    public final IconButton iconButton15;
    public final IconButton iconButton16;
    public final IconButton iconButton17;
    public final IconButton iconButton18;
    public final IconButton iconButton19;
    public final IconButton iconButton2;
    public final IconButton iconButton20;
    public final IconButton iconButton21;
    public final IconButton iconButton22;
    public final IconButton iconButton23;
    public final IconButton iconButton24;
    public final IconButton iconButton25;
    public final IconButton iconButton26;
    public final IconButton iconButton27;
    public final IconButton iconButton28;
    public final IconButton iconButton29;
    public final IconButton iconButton3;
    public final IconButton iconButton30;
    public final IconButton iconButton31;
    public final IconButton iconButton32;
    public final IconButton iconButton4;
    public final IconButton iconButton5;
    public final IconButton iconButton6;
    public final IconButton iconButton7;
    public final IconButton iconButton8;
    public final IconButton iconButton9;
    /**
     * imageView receives the constructor's eleventh argument, which sits between iconButton9 and
     * iconButton10 in the parameter list.
     */
    public final AppCompatImageView imageView;
    public final NestedScrollView scrollView;
    public final SquareImageView squareImageView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    /**
     * Filled from the constructor's coordinatorLayout2 argument; the first argument, also a
     * CoordinatorLayout, is not assigned to any field.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final Toolbar toolbar;

    /**
     * The parameter order differs from the field order: a coordinator layout, iconButton to
     * iconButton9, the image view, iconButton10 to iconButton32, the square image view, frame
     * layout, progress bar, second coordinator layout, scroll view, four text views and toolbar.
     * Callers pass arguments by position, so adding or reordering a view means updating every call
     * site to this exact sequence; because many arguments share the IconButton type, a misplaced
     * one still compiles.
     */
    public MainLayoutBinding(CoordinatorLayout coordinatorLayout, IconButton iconButton, IconButton iconButton2, IconButton iconButton3, IconButton iconButton4, IconButton iconButton5, IconButton iconButton6, IconButton iconButton7, IconButton iconButton8, IconButton iconButton9, AppCompatImageView appCompatImageView, IconButton iconButton10, IconButton iconButton11, IconButton iconButton12, IconButton iconButton13, IconButton iconButton14, IconButton iconButton15, IconButton iconButton16, IconButton iconButton17, IconButton iconButton18, IconButton iconButton19, IconButton iconButton20, IconButton iconButton21, IconButton iconButton22, IconButton iconButton23, IconButton iconButton24, IconButton iconButton25, IconButton iconButton26, IconButton iconButton27, IconButton iconButton28, IconButton iconButton29, IconButton iconButton30, IconButton iconButton31, IconButton iconButton32, SquareImageView squareImageView, FrameLayout frameLayout, ProgressBar progressBar, CoordinatorLayout coordinatorLayout2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, Toolbar toolbar) {
        this.iconButton1 = iconButton;
        this.iconButton2 = iconButton2;
        this.iconButton3 = iconButton3;
        this.iconButton4 = iconButton4;
        this.iconButton5 = iconButton5;
        this.iconButton6 = iconButton6;
        this.iconButton7 = iconButton7;
        this.iconButton8 = iconButton8;
        this.iconButton9 = iconButton9;
        this.imageView = appCompatImageView;
        this.iconButton10 = iconButton10;
        this.iconButton11 = iconButton11;
        this.iconButton12 = iconButton12;
        this.iconButton13 = iconButton13;
        this.iconButton14 = iconButton14;
        this.iconButton15 = iconButton15;
        this.iconButton16 = iconButton16;
        this.iconButton17 = iconButton17;
        this.iconButton18 = iconButton18;
        this.iconButton19 = iconButton19;
        this.iconButton20 = iconButton20;
        this.iconButton21 = iconButton21;
        this.iconButton22 = iconButton22;
        this.iconButton23 = iconButton23;
        this.iconButton24 = iconButton24;
        this.iconButton25 = iconButton25;
        this.iconButton26 = iconButton26;
        this.iconButton27 = iconButton27;
        this.iconButton28 = iconButton28;
        this.iconButton29 = iconButton29;
        this.iconButton30 = iconButton30;
        this.iconButton31 = iconButton31;
        this.iconButton32 = iconButton32;
        this.squareImageView = squareImageView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout2;
        this.scrollView = nestedScrollView;
        // textView1 to textView4 take appCompatTextView to appCompatTextView4 in parameter order.
        this.textView1 = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.textView3 = appCompatTextView3;
        this.textView4 = appCompatTextView4;
        this.toolbar = toolbar;
    }
}
