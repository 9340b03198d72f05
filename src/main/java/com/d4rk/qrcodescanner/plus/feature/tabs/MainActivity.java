/*
 * Launcher screen that applies the stored night mode, shows the main layout, and wires a bottom
 * navigation whose scan-image and export-history items open their own screens rather than becoming
 * selected. The settings fragment is put into the container only on a fresh start, not when the
 * activity is recreated.
 */
package com.d4rk.qrcodescanner.plus.feature.tabs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ui.binding.NavigationBinding;

import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;
import com.d4rk.qrcodescanner.plus.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import com.mobile.qrcodescanner.barcodescanner.R;

import extensions.SettingsRepository;

import settings.SettingsFragment;

/**
 * The launcher: settings in a container above a bottom navigation that also starts the image scan
 * and the history export.
 */
public final class MainActivity extends AppCompatActivity {
    public NavigationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored theme applies from the start.
        AppCompatDelegate.setDefaultNightMode(SettingsRepository.getSettings(this).getTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The binding wraps the root and the bottom navigation found in the layout just set; it
        // must follow setContentView or both lookups return null.
        binding = new NavigationBinding(findViewById(R.id.rootView), findViewById(R.id.bottomNavigation));
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.itemScanImage) {
                startActivity(new Intent(this, ScanBarcodeFromFileActivity.class));
                // Returning false keeps the tapped item unselected, so the navigation still
                // highlights the previous tab after the other screen opens.
                return false;
            }
            if (item.getItemId() == R.id.itemExportHistory) {
                startActivity(new Intent(this, ExportHistoryActivity.class));
                return false;
            }
            // Any other item is accepted as the selection.
            return true;
        });
        // After recreation the fragment manager restores the existing fragment itself; replacing
        // again would build a second settings fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment()).commit();
        }
    }
}
