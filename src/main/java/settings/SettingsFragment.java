/*
 * Builds the settings screen by looking up each required child of the inflated layout, failing
 * with an exception that names the first one absent, and wrapping the found views in a
 * SettingsScreenBinding. Once the binding exists, each row gets its own click handler object that
 * is handed this fragment. onViewCreated then pads the app bar, and onResume copies stored
 * preferences into the switches and fills the theme and version labels. Confirming the history
 * dialog starts an asynchronous deleteAll on the barcode database, tracked in a
 * CompositeDisposable that onDestroyView clears. All view access goes through getBinding(), so
 * onCreateView must finish before any other method runs.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.SettingsScreenBinding;

import com.d4rk.qrcodescanner.plus.feature.common.view.SwitchButton;
import com.google.android.material.appbar.AppBarLayout;
import com.mobile.qrcodescanner.barcodescanner.R;

import callbacks.SettingsLoadSuccess;
import clicks.SearchEnginesListener;
import clicks.VersionListener;
import dialogs.ConfirmDialog;
import events.PageListener;
import extensions.SettingsRepository;
import handlers.PrivacyListener;
import handlers.SaveCreatedListener;
import app.insets.WindowInsetsHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.AutoFocusListener;
import listeners.ClearHistoryListener;
import listeners.CopyClipboardListener;
import listeners.DuplicateListener;
import listeners.FeedbackListener;
import listeners.FlashListener;
import listeners.OpenContentListener;
import listeners.SaveChatListener;
import listeners.SupportFormatListener;
import listeners.ThemeListener;
import listeners.VibrateListener;
import actions.ContinuousScanListener;
import actions.ReviewListener;
import actions.SaveScannedListener;
import actions.ScanManuallyListener;
import actions.StorageUsageListener;
import preferences.SettingsStore;
import results.SettingsLoadError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Settings screen: inflates the layout, binds every row to its click handler, and refreshes switch
 * states and labels each time the fragment resumes. Also receives the confirmation from the
 * dialog that clears the scan history.
 */
public final class SettingsFragment extends Fragment implements ConfirmDialog.ConfirmListener {
   /**
    * Stays null until onCreateView reaches the constructor call below. Other code should read it
    * through getBinding(), which throws instead of handing back null.
    */
   public SettingsScreenBinding binding;
   /**
    * Holds the subscription started in onConfirmed(). It is cleared, not disposed, in
    * onDestroyView(), so the same container still accepts new subscriptions if the fragment later
    * builds another view.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Emptied in onDestroyView() together with the disposables, so nothing kept here outlives the view.
    */
   public LinkedHashMap entries = new LinkedHashMap();

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The third argument is false because the fragment returns the root itself and the system
      // attaches it. Attaching it here as well would add the view to the container twice.
      View view = inflater.inflate(R.layout.fragment_settings, container, false);
      // Each lookup sets this variable just before it searches, so when the block is left early it
      // holds the ID that failed. The code after the block uses it to build the error message.
      int id;
      // Leaving this block means a required child view is missing.
      missingView: {
         // Each check stops at the first child that is absent. Only that one ID is reported, even
         // if later ones are absent too.
         id = R.id.app_bar_layout;
         AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
         if (appBarLayout == null) {
            break missingView;
         }
         id = R.id.clearHistoryLayout;
         LinearLayout clearHistoryLayout = ViewBindings.findChildViewById(view, id);
         if (clearHistoryLayout == null) {
            break missingView;
         }
         id = R.id.continuousScanningLayout;
         LinearLayout continuousScanningLayout = ViewBindings.findChildViewById(view, id);
         if (continuousScanningLayout == null) {
            break missingView;
         }
         id = R.id.continuousScanningSwitch;
         SwitchButton continuousScanningSwitch = ViewBindings.findChildViewById(view, id);
         if (continuousScanningSwitch == null) {
            break missingView;
         }
         id = R.id.copyClipboardLayout;
         LinearLayout copyClipboardLayout = ViewBindings.findChildViewById(view, id);
         if (copyClipboardLayout == null) {
            break missingView;
         }
         id = R.id.copyClipboardSwitch;
         SwitchButton copyClipboardSwitch = ViewBindings.findChildViewById(view, id);
         if (copyClipboardSwitch == null) {
            break missingView;
         }
         id = R.id.donotSaveDuplicateLayout;
         LinearLayout donotSaveDuplicateLayout = ViewBindings.findChildViewById(view, id);
         if (donotSaveDuplicateLayout == null) {
            break missingView;
         }
         id = R.id.donotSaveDuplicateSwitch;
         SwitchButton donotSaveDuplicateSwitch = ViewBindings.findChildViewById(view, id);
         if (donotSaveDuplicateSwitch == null) {
            break missingView;
         }
         // This child, like languageNext, rv, themeNext and toolbar further down, is only checked
         // for presence. It is not kept, so the binding has no field for it.
         id = R.id.enginesNext;
         if (ViewBindings.findChildViewById(view, id) == null) {
            break missingView;
         }
         id = R.id.feedbackLayout;
         LinearLayout feedbackLayout = ViewBindings.findChildViewById(view, id);
         if (feedbackLayout == null) {
            break missingView;
         }
         id = R.id.flashLayout;
         LinearLayout flashLayout = ViewBindings.findChildViewById(view, id);
         if (flashLayout == null) {
            break missingView;
         }
         id = R.id.flashSwitch;
         SwitchButton flashSwitch = ViewBindings.findChildViewById(view, id);
         if (flashSwitch == null) {
            break missingView;
         }
         id = R.id.languageNext;
         if (ViewBindings.findChildViewById(view, id) == null) {
            break missingView;
         }
         id = R.id.openContentLayout;
         LinearLayout openContentLayout = ViewBindings.findChildViewById(view, id);
         if (openContentLayout == null) {
            break missingView;
         }
         id = R.id.openContentSwitch;
         SwitchButton openContentSwitch = ViewBindings.findChildViewById(view, id);
         if (openContentSwitch == null) {
            break missingView;
         }
         id = R.id.pageLayout;
         LinearLayout pageLayout = ViewBindings.findChildViewById(view, id);
         if (pageLayout == null) {
            break missingView;
         }
         id = R.id.privacyLayout;
         LinearLayout privacyLayout = ViewBindings.findChildViewById(view, id);
         if (privacyLayout == null) {
            break missingView;
         }
         id = R.id.reviewLayout;
         LinearLayout reviewLayout = ViewBindings.findChildViewById(view, id);
         if (reviewLayout == null) {
            break missingView;
         }
         id = R.id.rv;
         if (ViewBindings.findChildViewById(view, id) == null) {
            break missingView;
         }
         id = R.id.saveChatLayout;
         LinearLayout saveChatLayout = ViewBindings.findChildViewById(view, id);
         if (saveChatLayout == null) {
            break missingView;
         }
         id = R.id.saveChatSwitch;
         SwitchButton saveChatSwitch = ViewBindings.findChildViewById(view, id);
         if (saveChatSwitch == null) {
            break missingView;
         }
         id = R.id.saveCreatedLayout;
         LinearLayout saveCreatedLayout = ViewBindings.findChildViewById(view, id);
         if (saveCreatedLayout == null) {
            break missingView;
         }
         id = R.id.saveCreatedSwitch;
         SwitchButton saveCreatedSwitch = ViewBindings.findChildViewById(view, id);
         if (saveCreatedSwitch == null) {
            break missingView;
         }
         id = R.id.saveScannedLayout;
         LinearLayout saveScannedLayout = ViewBindings.findChildViewById(view, id);
         if (saveScannedLayout == null) {
            break missingView;
         }
         id = R.id.saveScannedSwitch;
         SwitchButton saveScannedSwitch = ViewBindings.findChildViewById(view, id);
         if (saveScannedSwitch == null) {
            break missingView;
         }
         id = R.id.scanManuallyLayout;
         LinearLayout scanManuallyLayout = ViewBindings.findChildViewById(view, id);
         if (scanManuallyLayout == null) {
            break missingView;
         }
         id = R.id.scanManuallySwitch;
         SwitchButton scanManuallySwitch = ViewBindings.findChildViewById(view, id);
         if (scanManuallySwitch == null) {
            break missingView;
         }
         id = R.id.searchEnginesLayout;
         LinearLayout searchEnginesLayout = ViewBindings.findChildViewById(view, id);
         if (searchEnginesLayout == null) {
            break missingView;
         }
         // The inflated root is cast rather than looked up. If the layout's top element is not a
         // CoordinatorLayout, this throws ClassCastException instead of the missing-view error.
         // Its place among the lookups has no effect on the checks.
         CoordinatorLayout root = (CoordinatorLayout) view;
         id = R.id.simpleAutoFocusLayout;
         LinearLayout simpleAutoFocusLayout = ViewBindings.findChildViewById(view, id);
         if (simpleAutoFocusLayout == null) {
            break missingView;
         }
         id = R.id.simpleAutoFocusSwitch;
         SwitchButton simpleAutoFocusSwitch = ViewBindings.findChildViewById(view, id);
         if (simpleAutoFocusSwitch == null) {
            break missingView;
         }
         id = R.id.storageUsageLayout;
         LinearLayout storageUsageLayout = ViewBindings.findChildViewById(view, id);
         if (storageUsageLayout == null) {
            break missingView;
         }
         id = R.id.supportFormatLayout;
         LinearLayout supportFormatLayout = ViewBindings.findChildViewById(view, id);
         if (supportFormatLayout == null) {
            break missingView;
         }
         id = R.id.themeLayout;
         LinearLayout themeLayout = ViewBindings.findChildViewById(view, id);
         if (themeLayout == null) {
            break missingView;
         }
         id = R.id.themeNext;
         if (ViewBindings.findChildViewById(view, id) == null) {
            break missingView;
         }
         id = R.id.themeValue;
         TextView themeValue = ViewBindings.findChildViewById(view, id);
         if (themeValue == null) {
            break missingView;
         }
         id = R.id.toolbar;
         if (ViewBindings.findChildViewById(view, id) == null) {
            break missingView;
         }
         id = R.id.versionLayout;
         LinearLayout versionLayout = ViewBindings.findChildViewById(view, id);
         if (versionLayout == null) {
            break missingView;
         }
         id = R.id.versionValue;
         TextView versionValue = ViewBindings.findChildViewById(view, id);
         if (versionValue == null) {
            break missingView;
         }
         id = R.id.vibrateLayout;
         LinearLayout vibrateLayout = ViewBindings.findChildViewById(view, id);
         if (vibrateLayout == null) {
            break missingView;
         }
         id = R.id.vibrateSwitch;
         SwitchButton vibrateSwitch = ViewBindings.findChildViewById(view, id);
         if (vibrateSwitch == null) {
            break missingView;
         }

         // The arguments are positional, so their order must match the constructor's parameter
         // order exactly. Swapping two views of the same type, such as two SwitchButtons, would
         // still compile but would wire the wrong widgets.
         this.binding = new SettingsScreenBinding(root, appBarLayout, clearHistoryLayout,
               continuousScanningLayout, continuousScanningSwitch, copyClipboardLayout, copyClipboardSwitch,
               donotSaveDuplicateLayout, donotSaveDuplicateSwitch, feedbackLayout, flashLayout,
               flashSwitch, openContentLayout, openContentSwitch, pageLayout,
               privacyLayout, reviewLayout, saveChatLayout, saveChatSwitch,
               saveCreatedLayout, saveCreatedSwitch, saveScannedLayout, saveScannedSwitch,
               scanManuallyLayout, scanManuallySwitch, searchEnginesLayout, simpleAutoFocusLayout,
               simpleAutoFocusSwitch, storageUsageLayout, supportFormatLayout, themeLayout,
               themeValue, versionLayout, versionValue, vibrateLayout,
               vibrateSwitch);
         // Listeners are attached only after binding is assigned, because each line reads through
         // getBinding(), which throws while binding is null. Each handler receives this fragment
         // plus an int argument.
         this.getBinding().feedbackLayout.setOnClickListener(new FeedbackListener(this, 4));
         this.getBinding().privacyLayout.setOnClickListener(new PrivacyListener(this, 4));
         this.getBinding().storageUsageLayout.setOnClickListener(new StorageUsageListener(this, 1));
         this.getBinding().themeLayout.setOnClickListener(new ThemeListener(this, 2));
         this.getBinding().supportFormatLayout.setOnClickListener(new SupportFormatListener(this, 3));
         this.getBinding().clearHistoryLayout.setOnClickListener(new ClearHistoryListener(this, 3));
         this.getBinding().searchEnginesLayout.setOnClickListener(new SearchEnginesListener(this, 3));
         this.getBinding().flashLayout.setOnClickListener(new FlashListener(this, 2));
         this.getBinding().donotSaveDuplicateLayout.setOnClickListener(new DuplicateListener(this, 3));
         this.getBinding().saveChatLayout.setOnClickListener(new SaveChatListener(this, 3));
         this.getBinding().openContentLayout.setOnClickListener(new OpenContentListener(this, 3));
         this.getBinding().copyClipboardLayout.setOnClickListener(new CopyClipboardListener(this, 3));
         this.getBinding().simpleAutoFocusLayout.setOnClickListener(new AutoFocusListener(this, 5));
         this.getBinding().vibrateLayout.setOnClickListener(new VibrateListener(this, 5));
         this.getBinding().continuousScanningLayout.setOnClickListener(new ContinuousScanListener(this, 3));
         this.getBinding().scanManuallyLayout.setOnClickListener(new ScanManuallyListener(this, 2));
         this.getBinding().saveScannedLayout.setOnClickListener(new SaveScannedListener(this, 2));
         this.getBinding().saveCreatedLayout.setOnClickListener(new SaveCreatedListener(this, 3));
         this.getBinding().pageLayout.setOnClickListener(new PageListener(this, 2));
         this.getBinding().versionLayout.setOnClickListener(new VersionListener(this, 3));
         this.getBinding().reviewLayout.setOnClickListener(new ReviewListener(this, 1));
         // The root returned is the same CoordinatorLayout the binding wraps, so the system
         // attaches the view that all bound children belong to.
         return this.getBinding().root;
      }

      // Reached only through one of the breaks above. getResourceName gives the full resource name
      // in the package:type/entry form, so the message names the exact view the layout lacks.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cancels the delete from onConfirmed() if it is still running, so its callbacks, which hold
      // this fragment, do not run against a view that is gone.
      this.disposables.clear();
      this.entries.clear();
   }

   @Override
   public final void onResume() {
      // State is reread on every resume rather than once at creation. Changes made by the row
      // handlers or by other screens then show up when the user returns here.
      super.onResume();
      // The lookup is repeated on every resume and the result is only used inside this method.
      SettingsStore settings = SettingsRepository.getSettings(this);
      this.getBinding().saveChatSwitch.setChecked(settings.getSaveChat());
      // Keys read with getBoolean carry their default right here: open content, simple auto focus
      // and scan manually default to false, while copy clipboard, vibrate and save created default
      // to true. Switches filled from dedicated getters take whatever default those getters apply.
      this.getBinding().openContentSwitch.setChecked(settings.getBoolean(SettingsStore.OPEN_CONTENT, false));
      this.getBinding().copyClipboardSwitch.setChecked(settings.getBoolean(SettingsStore.COPY_CLIPBOARD, true));
      this.getBinding().simpleAutoFocusSwitch.setChecked(settings.getBoolean(SettingsStore.SIMPLE_AUTO_FOCUS, false));
      this.getBinding().flashSwitch.setChecked(settings.getFlash());
      this.getBinding().vibrateSwitch.setChecked(settings.getBoolean(SettingsStore.VIBRATE, true));
      this.getBinding().continuousScanningSwitch.setChecked(settings.getContinuousScanning());
      this.getBinding().scanManuallySwitch.setChecked(settings.getBoolean(SettingsStore.SCAN_MANUALLY, false));
      this.getBinding().saveScannedSwitch.setChecked(settings.getSaveScanned());
      this.getBinding().saveCreatedSwitch.setChecked(settings.getBoolean(SettingsStore.SAVE_CREATED, true));
      this.getBinding().donotSaveDuplicateSwitch.setChecked(settings.getDoNotSaveDuplicates());
      // The theme labels come from a resource array read on each resume, so they follow the
      // current locale.
      String[] themes = this.getResources().getStringArray(R.array.themes);
      int length = themes.length;
      List themeNames;
      // The three branches only pick how the list is built: empty for zero entries, a
      // single-element list for one, and a mutable copy for more. The lookups below call get(0),
      // get(1) or get(2), so the array needs at least three entries or get throws
      // IndexOutOfBoundsException.
      if (length != 0) {
         if (length != 1) {
            themeNames = new ArrayList(ArraysKt.asList(themes));
         } else {
            themeNames = CollectionsKt.listOf(themes[0]);
         }
      } else {
         themeNames = CollectionsKt.emptyList();
      }

      TextView themeValue = this.getBinding().themeValue;
      // The stored value maps to a list position, not to the same index: 2 shows themes[0], 1
      // shows themes[1], and any other value, such as 0 or -1, falls through to themes[2].
      int theme = settings.getTheme();
      if (theme != 1) {
         if (theme != 2) {
            themeValue.setText((CharSequence) themeNames.get(2));
         } else {
            themeValue.setText((CharSequence) themeNames.get(0));
         }
      } else {
         themeValue.setText((CharSequence) themeNames.get(1));
      }

      TextView versionValue = this.getBinding().versionValue;
      // The version shown is a string literal passed as the format argument to
      // R.string.app_version. The label changes only when this literal is edited, not when the
      // installed package changes.
      Object[] formatArgs = new Object[]{"1.6"};
      versionValue.setText(this.getResources().getString(R.string.app_version, formatArgs));
   }

   @Override
   public final void onConfirmed() {
      // The row is disabled before the request starts, so further taps on it do not start another
      // delete while this one runs.
      this.getBinding().clearHistoryLayout.setEnabled(false);
      // The delete runs on the io scheduler and its result is observed on the main thread.
      // Success and error both go to callbacks that hold this fragment. The subscription is added
      // to disposables so onDestroyView() can cancel it when the view is destroyed.
      this.disposables.add(SettingsRepository.getBarcodeDatabase(this).deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SettingsLoadSuccess(this, 2), new SettingsLoadError(this, 1)));
   }

   /**
    * Runs after onCreateView has returned, so binding is already set and getBinding() does not
    * throw here.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppBarLayout appBarLayout = this.getBinding().appBarLayout;
      // Only the app bar gets this padding treatment; the helper is passed the bar plus two flags
      // and an int.
      WindowInsetsHelper.applyInitialPadding(appBarLayout, true, false, 13);
   }

   /**
    * Throws when the binding has not been set yet, meaning before onCreateView() has finished or after a
    * failed inflate, rather than returning null.
    */
   public final SettingsScreenBinding getBinding() {
      // The field is copied into a local once, so the null check and the return use the same
      // reference.
      SettingsScreenBinding binding = this.binding;
      if (binding == null) {
         // This call throws UninitializedPropertyAccessException, using "_binding" as the property
         // name in its message. The throw null after it never runs and only lets the compiler see
         // that this path ends.
         Intrinsics.throwUninitializedPropertyAccessException("_binding");
         throw null;
      }
      return binding;
   }
}
