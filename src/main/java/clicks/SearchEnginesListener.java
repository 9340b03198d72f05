/*
 * On click, shows a single-choice dialog over the search-engines array with the stored engine
 * preselected, and saves the tapped position before closing.
 */
package clicks;

import android.app.AlertDialog;
import android.view.View;

import com.mobile.qrcodescanner.barcodescanner.R;

import extensions.SettingsRepository;

import preferences.SettingsStore;

import settings.SettingsFragment;

/**
 * Lets the user pick the search engine that scanned text is looked up with, and stores it.
 */
public final class SearchEnginesListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SearchEnginesListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The same store serves both the preselected index and the write from the item lambda.
        SettingsStore settings = SettingsRepository.getSettings(fragment);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.settings_search_engines)
                .setSingleChoiceItems(R.array.search_engines, settings.getSearchEngine(), (dialog, which) -> {
                    // The stored value is the position in the array, e.g. tapping the third entry
                    // stores 2; reordering the array changes which engine an already stored index
                    // refers to.
                    settings.setSearchEngine(which);
                    dialog.dismiss();
                })
                .show();
    }
}
