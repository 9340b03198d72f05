/*
 * Keeps the bottom navigation view given at construction in a final field; the constraint layout
 * argument is accepted but not stored.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationBinding {
    public final BottomNavigationView bottomNavigation;

    public NavigationBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.bottomNavigation = bottomNavigationView;
    }
}
