/*
 * Turns a barcode input into a ZXing BitMatrix and then into either an ARGB Android Bitmap or SVG
 * text, and separately scans a BitMatrix for two bar-and-space width patterns to produce corner
 * points. Both encoders get their hints from buildHints. encodeBitmap makes its own
 * MultiFormatWriter per call, encodeSvg uses the static WRITER, and createBitmap is the
 * black-on-white shortcut through INSTANCE. The pattern search runs findPatternGroups, then
 * scanForPattern, then findRunPattern, then patternVariance, and every findRunPattern call inside
 * one scanForPattern reuses the same counter buffer. The class also holds static int arrays of
 * framework and app attribute ids, and an a() override that narrows a long to int.
 */
package barcode.render;

import android.graphics.Color;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.ResultPoint;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import t4.vb_2;

import y4.v1_2;

/**
 * Renders barcodes as bitmaps or SVG markup and finds bar patterns in bit matrices.
 */
public final class BarcodeImageWriter implements v1_2 {
    // Styleable attribute sets of Material components
    public static final int[] APP_BAR_LAYOUT = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, com.mobile.qrcodescanner.barcodescanner.R.attr.elevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.expanded,
            com.mobile.qrcodescanner.barcodescanner.R.attr.liftOnScroll,
            com.mobile.qrcodescanner.barcodescanner.R.attr.liftOnScrollTargetViewId,
            com.mobile.qrcodescanner.barcodescanner.R.attr.statusBarForeground};
    public static final int[] APP_BAR_LAYOUT_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.layout_scrollEffect,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_scrollFlags,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_scrollInterpolator};
    public static final int[] BADGE = {com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.badgeGravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.badgeRadius,
            com.mobile.qrcodescanner.barcodescanner.R.attr.badgeTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.badgeWidePadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.badgeWithTextRadius,
            com.mobile.qrcodescanner.barcodescanner.R.attr.horizontalOffset,
            com.mobile.qrcodescanner.barcodescanner.R.attr.horizontalOffsetWithText,
            com.mobile.qrcodescanner.barcodescanner.R.attr.maxCharacterCount,
            com.mobile.qrcodescanner.barcodescanner.R.attr.number,
            com.mobile.qrcodescanner.barcodescanner.R.attr.verticalOffset,
            com.mobile.qrcodescanner.barcodescanner.R.attr.verticalOffsetWithText};
    public static final int[] BOTTOM_NAVIGATION_VIEW = {android.R.attr.minHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemHorizontalTranslationEnabled};
    /**
     * As in every array here that mixes the two kinds, the framework android.R.attr entries come
     * before the app's own R.attr entries.
     */
    public static final int[] BOTTOM_SHEET_BEHAVIOR_LAYOUT = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_draggable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_expandedOffset,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_fitToContents,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_halfExpandedRatio,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_hideable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_peekHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_saveFlags,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_skipCollapsed,
            com.mobile.qrcodescanner.barcodescanner.R.attr.gestureInsetBottomIgnored,
            com.mobile.qrcodescanner.barcodescanner.R.attr.marginLeftSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.marginRightSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.marginTopSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.paddingBottomSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.paddingLeftSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.paddingRightSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.paddingTopSystemWindowInsets,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearanceOverlay};
    public static final int[] CARD_VIEW = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardBackgroundColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardCornerRadius,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardElevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardMaxElevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardPreventCornerOverlap,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardUseCompatPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.contentPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.contentPaddingBottom,
            com.mobile.qrcodescanner.barcodescanner.R.attr.contentPaddingLeft,
            com.mobile.qrcodescanner.barcodescanner.R.attr.contentPaddingRight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.contentPaddingTop};
    public static final int[] CHIP = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIcon,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconVisible,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipBackgroundColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipCornerRadius,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipEndPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipIcon,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipIconEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipIconSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipIconVisible,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipMinHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipMinTouchTargetSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipStartPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipStrokeColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipStrokeWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipSurfaceColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIcon,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIconEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIconEndPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIconSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIconStartPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.closeIconVisible,
            com.mobile.qrcodescanner.barcodescanner.R.attr.ensureMinTouchTargetSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.hideMotionSpec,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconEndPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconStartPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.rippleColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearanceOverlay,
            com.mobile.qrcodescanner.barcodescanner.R.attr.showMotionSpec,
            com.mobile.qrcodescanner.barcodescanner.R.attr.textEndPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.textStartPadding};
    public static final int[] CHIP_GROUP = {com.mobile.qrcodescanner.barcodescanner.R.attr.checkedChip,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipSpacing,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipSpacingHorizontal,
            com.mobile.qrcodescanner.barcodescanner.R.attr.chipSpacingVertical,
            com.mobile.qrcodescanner.barcodescanner.R.attr.selectionRequired,
            com.mobile.qrcodescanner.barcodescanner.R.attr.singleLine,
            com.mobile.qrcodescanner.barcodescanner.R.attr.singleSelection};
    public static final int[] CLOCK_FACE_VIEW = {com.mobile.qrcodescanner.barcodescanner.R.attr.clockFaceBackgroundColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.clockNumberTextColor};
    public static final int[] CLOCK_HAND_VIEW = {com.mobile.qrcodescanner.barcodescanner.R.attr.clockHandColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.materialCircleRadius,
            com.mobile.qrcodescanner.barcodescanner.R.attr.selectorSize};
    public static final int[] EXTENDED_FAB_BEHAVIOR_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_autoHide,
            com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_autoShrink};
    public static final int[] FAB_BEHAVIOR_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_autoHide};
    public static final int[] FLOW_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.itemSpacing,
            com.mobile.qrcodescanner.barcodescanner.R.attr.lineSpacing};
    public static final int[] FOREGROUND_LINEAR_LAYOUT = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.foregroundInsidePadding};
    public static final int[] MATERIAL_AUTO_COMPLETE_TEXT_VIEW = {android.R.attr.inputType,
            com.mobile.qrcodescanner.barcodescanner.R.attr.simpleItemLayout,
            com.mobile.qrcodescanner.barcodescanner.R.attr.simpleItems};
    public static final int[] MATERIAL_BUTTON = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerRadius,
            com.mobile.qrcodescanner.barcodescanner.R.attr.elevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.icon,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconGravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.iconTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.rippleColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearanceOverlay,
            com.mobile.qrcodescanner.barcodescanner.R.attr.strokeColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.strokeWidth};
    public static final int[] MATERIAL_BUTTON_TOGGLE_GROUP = {com.mobile.qrcodescanner.barcodescanner.R.attr.checkedButton,
            com.mobile.qrcodescanner.barcodescanner.R.attr.selectionRequired,
            com.mobile.qrcodescanner.barcodescanner.R.attr.singleSelection};
    public static final int[] MATERIAL_CALENDAR = {android.R.attr.windowFullscreen,
            com.mobile.qrcodescanner.barcodescanner.R.attr.dayInvalidStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.daySelectedStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.dayStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.dayTodayStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.nestedScrollable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.rangeFillColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.yearSelectedStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.yearStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.yearTodayStyle};
    public static final int[] MATERIAL_CALENDAR_ITEM = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, com.mobile.qrcodescanner.barcodescanner.R.attr.itemFillColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemShapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemShapeAppearanceOverlay,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemStrokeColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemStrokeWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemTextColor};
    public static final int[] MATERIAL_CARD_VIEW = {android.R.attr.checkable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cardForegroundColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIcon,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconGravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconMargin,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.checkedIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.rippleColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearanceOverlay,
            com.mobile.qrcodescanner.barcodescanner.R.attr.state_dragged,
            com.mobile.qrcodescanner.barcodescanner.R.attr.strokeColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.strokeWidth};
    public static final int[] MATERIAL_CHECK_BOX = {com.mobile.qrcodescanner.barcodescanner.R.attr.buttonTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.centerIfNoTextEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.useMaterialThemeColors};
    public static final int[] MATERIAL_RADIO_BUTTON = {com.mobile.qrcodescanner.barcodescanner.R.attr.buttonTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.useMaterialThemeColors};
    public static final int[] MATERIAL_SHAPE = {com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearanceOverlay};
    /**
     * android.R.attr.lineHeight and the app's R.attr.lineHeight are separate ids from different
     * packages, so the array holds two distinct entries despite the shared name.
     */
    public static final int[] MATERIAL_TEXT_APPEARANCE = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.lineHeight};
    public static final int[] MATERIAL_TEXT_VIEW = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.lineHeight};
    public static final int[] MATERIAL_TOOLBAR = {com.mobile.qrcodescanner.barcodescanner.R.attr.logoAdjustViewBounds,
            com.mobile.qrcodescanner.barcodescanner.R.attr.logoScaleType,
            com.mobile.qrcodescanner.barcodescanner.R.attr.navigationIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.subtitleCentered,
            com.mobile.qrcodescanner.barcodescanner.R.attr.titleCentered};
    public static final int[] NAVIGATION_BAR_ACTIVE_INDICATOR = {android.R.attr.height, android.R.attr.width, android.R.attr.color,
            com.mobile.qrcodescanner.barcodescanner.R.attr.marginHorizontal,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance};
    public static final int[] NAVIGATION_BAR_VIEW = {com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.elevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemActiveIndicatorStyle,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemBackground,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemIconSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemPaddingBottom,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemPaddingTop,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemRippleColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemTextAppearanceActive,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemTextAppearanceInactive,
            com.mobile.qrcodescanner.barcodescanner.R.attr.itemTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.labelVisibilityMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.menu};
    public static final int[] RADIAL_VIEW_GROUP = {com.mobile.qrcodescanner.barcodescanner.R.attr.materialCircleRadius};
    public static final int[] SCROLLING_VIEW_BEHAVIOR_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.behavior_overlapTop};
    public static final int[] SHAPE_APPEARANCE = {com.mobile.qrcodescanner.barcodescanner.R.attr.cornerFamily,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerFamilyBottomLeft,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerFamilyBottomRight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerFamilyTopLeft,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerFamilyTopRight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerSize,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerSizeBottomLeft,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerSizeBottomRight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerSizeTopLeft,
            com.mobile.qrcodescanner.barcodescanner.R.attr.cornerSizeTopRight};
    public static final int[] SNACKBAR_LAYOUT = {android.R.attr.maxWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.actionTextColorAlpha,
            com.mobile.qrcodescanner.barcodescanner.R.attr.animationMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundOverlayColorAlpha,
            com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.backgroundTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.elevation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.maxActionInlineWidth};
    public static final int[] TAB_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.tabBackground,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabContentStart,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabGravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIconTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicator,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicatorAnimationDuration,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicatorAnimationMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicatorColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicatorFullWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicatorGravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabIndicatorHeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabInlineLabel,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabMaxWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabMinWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabPadding,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabPaddingBottom,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabPaddingEnd,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabPaddingStart,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabPaddingTop,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabRippleColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabSelectedTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.tabUnboundedRipple};
    public static final int[] TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.fontFamily,
            com.mobile.qrcodescanner.barcodescanner.R.attr.fontVariationSettings,
            com.mobile.qrcodescanner.barcodescanner.R.attr.textAllCaps,
            com.mobile.qrcodescanner.barcodescanner.R.attr.textLocale};
    public static final int[] TEXT_INPUT_EDIT_TEXT = {com.mobile.qrcodescanner.barcodescanner.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] TEXT_INPUT_LAYOUT = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxBackgroundColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxBackgroundMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxCollapsedPaddingTop,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxCornerRadiusBottomEnd,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxCornerRadiusBottomStart,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxCornerRadiusTopEnd,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxCornerRadiusTopStart,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxStrokeColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxStrokeErrorColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxStrokeWidth,
            com.mobile.qrcodescanner.barcodescanner.R.attr.boxStrokeWidthFocused,
            com.mobile.qrcodescanner.barcodescanner.R.attr.counterEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.counterMaxLength,
            com.mobile.qrcodescanner.barcodescanner.R.attr.counterOverflowTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.counterOverflowTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.counterTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.counterTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.endIconCheckable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.endIconContentDescription,
            com.mobile.qrcodescanner.barcodescanner.R.attr.endIconDrawable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.endIconMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.endIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.endIconTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorContentDescription,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorIconDrawable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorIconTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.errorTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.expandedHintEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.helperText,
            com.mobile.qrcodescanner.barcodescanner.R.attr.helperTextEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.helperTextTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.helperTextTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.hintAnimationEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.hintEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.hintTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.hintTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.passwordToggleContentDescription,
            com.mobile.qrcodescanner.barcodescanner.R.attr.passwordToggleDrawable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.passwordToggleEnabled,
            com.mobile.qrcodescanner.barcodescanner.R.attr.passwordToggleTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.passwordToggleTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.placeholderText,
            com.mobile.qrcodescanner.barcodescanner.R.attr.placeholderTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.placeholderTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.prefixText,
            com.mobile.qrcodescanner.barcodescanner.R.attr.prefixTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.prefixTextColor,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.shapeAppearanceOverlay,
            com.mobile.qrcodescanner.barcodescanner.R.attr.startIconCheckable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.startIconContentDescription,
            com.mobile.qrcodescanner.barcodescanner.R.attr.startIconDrawable,
            com.mobile.qrcodescanner.barcodescanner.R.attr.startIconTint,
            com.mobile.qrcodescanner.barcodescanner.R.attr.startIconTintMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.suffixText,
            com.mobile.qrcodescanner.barcodescanner.R.attr.suffixTextAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.suffixTextColor};
    public static final int[] THEME_ENFORCEMENT = {android.R.attr.textAppearance,
            com.mobile.qrcodescanner.barcodescanner.R.attr.enforceMaterialTheme,
            com.mobile.qrcodescanner.barcodescanner.R.attr.enforceTextAppearance};

    /**
     * Used by createBitmap; the class holds only static fields, so an instance carries no state of
     * its own.
     */
    public static final BarcodeImageWriter INSTANCE = new BarcodeImageWriter();

    /**
     * Writer shared by encodeSvg. encodeBitmap builds a fresh MultiFormatWriter for each call instead.
     */
    public static final MultiFormatWriter WRITER = new MultiFormatWriter();

    // Result slots filled by the first scan
    public static final int[] CORNER_ORDER_A = new int[]{0, 4, 1, 5};
    // Result slots filled by the second scan
    public static final int[] CORNER_ORDER_B = new int[]{6, 2, 7, 3};
    // Relative bar and space widths searched for by the first scan
    public static final int[] SCAN_OFFSETS_A = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
    // Relative bar and space widths searched for by the second scan
    public static final int[] SCAN_OFFSETS_B = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static final int[] GRID_LAYOUT = {com.mobile.qrcodescanner.barcodescanner.R.attr.alignmentMode,
            com.mobile.qrcodescanner.barcodescanner.R.attr.columnCount,
            com.mobile.qrcodescanner.barcodescanner.R.attr.columnOrderPreserved,
            com.mobile.qrcodescanner.barcodescanner.R.attr.orientation,
            com.mobile.qrcodescanner.barcodescanner.R.attr.rowCount,
            com.mobile.qrcodescanner.barcodescanner.R.attr.rowOrderPreserved,
            com.mobile.qrcodescanner.barcodescanner.R.attr.useDefaultMargins};
    public static final int[] GRID_LAYOUT_LAYOUT = {android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_column,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_columnSpan,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_columnWeight,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_gravity,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_row,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_rowSpan,
            com.mobile.qrcodescanner.barcodescanner.R.attr.layout_rowWeight};

    /**
     * A second instance of the same stateless class; calls through it behave exactly like calls
     * through INSTANCE.
     */
    public static final BarcodeImageWriter SECONDARY_INSTANCE = new BarcodeImageWriter();

    /**
     * Builds encode hints for the writer: UTF-8 as the character set and padding as the margin. A
     * null errorCorrectionLevel skips the error-correction step; any other level is added to the
     * returned hints as ERROR_CORRECTION.
     */
    public Map<EncodeHintType, Object> buildHints(
            final String errorCorrectionLevel,
            final int padding) {
        // Starts with the two hints every call gets: the charset is always utf-8 and MARGIN is the
        // caller's padding boxed as an Integer, so padding 4 yields CHARACTER_SET=utf-8 and
        // MARGIN=4.
        Map<EncodeHintType, Object> hints = MapsKt.mapOf(
                new Pair<>(EncodeHintType.CHARACTER_SET, "utf-8"),
                new Pair<>(EncodeHintType.MARGIN, padding));
        if (errorCorrectionLevel != null) {
            final EncodeHintType key = EncodeHintType.ERROR_CORRECTION;
            if (hints.isEmpty()) {
                hints = Collections.singletonMap(key, errorCorrectionLevel);
                Intrinsics.checkNotNullExpressionValue(hints, "singletonMap(pair.first, pair.second)");
            } else {
                // Copies into a LinkedHashMap before the put so the map from mapOf is not written
                // to; insertion order then reads CHARACTER_SET, MARGIN, ERROR_CORRECTION, e.g.
                // level "H" with padding 2 gives three entries ending in ERROR_CORRECTION=H.
                hints = new LinkedHashMap<>(hints);
                hints.put(key, errorCorrectionLevel);
            }
        }
        return hints;
    }

    /**
     * Encodes barcodeInput's text in its format at the requested size and paints every set matrix
     * cell with foreground and every clear cell with background. The bitmap takes the matrix's own
     * width and height, which the writer derives from width, height and the MARGIN padding, so the
     * result need not be exactly width by height. Any failure, a WriterException included, leaves
     * as an Exception naming the format and text, thrown unchecked through sneakyThrow.
     */
    public android.graphics.Bitmap encodeBitmap(
            final e3.BarcodeInput barcodeInput,
            final int width,
            final int height,
            final int padding,
            final int foreground,
            final int background) {
        // Runs before the try, so a null input fails here and is not wrapped by the catch below,
        // whose message reads barcodeInput's fields.
        Intrinsics.checkNotNullParameter(barcodeInput, "barcode");
        try {
            final String content = barcodeInput.text;
            final com.google.zxing.BarcodeFormat format = barcodeInput.format;
            // Error correction is passed on only when the input carries a level; padding becomes
            // the writer's MARGIN hint.
            final Map<EncodeHintType, ?> hints = buildHints(barcodeInput.errorCorrectionLevel, padding);
            final BitMatrix matrix;
            try {
                // A new writer per call keeps this path apart from the static WRITER used by
                // encodeSvg.
                matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            } catch (WriterException writerException) {
                // WriterException passes through unchanged and any other exception from encode is
                // wrapped in one, so only WriterException leaves the inner try.
                throw writerException;
            } catch (Exception cause) {
                throw new WriterException(cause);
            }
            // Fails with the given label if encode returned null, before any matrix dimension is
            // read.
            Intrinsics.checkNotNullExpressionValue(matrix, "matrix");

            final int matrixWidth = matrix.getWidth();
            final int matrixHeight = matrix.getHeight();
            // One int per cell in row-major order; a 25 by 25 matrix needs 625 entries.
            final int[] pixels = new int[matrixWidth * matrixHeight];
            for (int row = 0; row < matrixHeight; row++) {
                // Index of the row's first cell: in a 3-column matrix, cell col 2, row 1 lands at
                // 1 * 3 + 2 = 5.
                int offset = row * matrixWidth;
                for (int col = 0; col < matrixWidth; col++) {
                    // BitMatrix.get takes x then y, hence (col, row) rather than (row, col).
                    pixels[offset + col] = matrix.get(col, row) ? foreground : background;
                }
            }

            // ARGB_8888 stores each pixel as a 32-bit color, matching the int colors written into
            // pixels.
            final android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(
                    matrixWidth,
                    matrixHeight,
                    android.graphics.Bitmap.Config.ARGB_8888);
            // Stride equals matrixWidth because pixels holds rows back to back with no padding
            // between them.
            result.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return result;
        } catch (Exception exception) {
            // Wraps whatever failed in an Exception carrying format and text; sneakyThrow throws
            // it although encodeBitmap declares no checked exceptions, and the leading throw only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(new Exception(
                    "Unable to generate barcode image, " + barcodeInput.format + ", " + barcodeInput.text,
                    exception));
        }
    }

    /**
     * Builds SVG markup of width by height pixels with one rect per set matrix cell, stretching
     * cells to fill the requested size. Unlike encodeBitmap, a WriterException is declared and
     * reaches the caller unwrapped, and there is no color choice: rects carry no fill attribute,
     * so SVG's default black fill applies and clear cells stay undrawn.
     */
    public String encodeSvg(
            final e3.BarcodeInput barcodeInput,
            final int width,
            final int height,
            final int padding) throws WriterException {
        // Requests a 0 by 0 size so the writer returns the matrix at a size it chooses itself;
        // stretching to width and height is done below with scaleX and scaleY instead of inside
        // the writer.
        final BitMatrix matrix = WRITER.encode(
                barcodeInput.text,
                barcodeInput.format,
                0,
                0,
                buildHints(barcodeInput.errorCorrectionLevel, padding));
        // Fails with the given label if encode returned null, before the matrix size is read for
        // scaling.
        Intrinsics.checkNotNullExpressionValue(matrix, "matrix");

        final StringBuilder builder = new StringBuilder();
        // width and height go into both the size attributes and the viewBox, so one user unit
        // equals one output pixel and the rect coordinates below are in those units.
        builder.append("<svg width=\"" + width + "\" height=\"" + height + "\"");
        builder.append(" viewBox=\"0 0 " + width + " " + height + "\"");
        builder.append(" xmlns=\"http://www.w3.org/2000/svg\">\n");

        final int matrixWidth = matrix.getWidth();
        final int matrixHeight = matrix.getHeight();

        // Float factors let cells take fractional sizes: width 200 over a 25-cell matrix gives
        // scaleX 8.0, while width 100 over 30 cells gives about 3.33 and non-integer rect
        // positions.
        final float scaleX = width / (float) matrixWidth;
        final float scaleY = height / (float) matrixHeight;

        // Emits one rect per set cell without merging neighbours, so output length grows with the
        // number of dark cells.
        for (int row = 0; row < matrixHeight; row++) {
            for (int col = 0; col < matrixWidth; col++) {
                if (matrix.get(col, row)) {
                    // Example: with scaleX and scaleY both 8.0, the cell at col 3, row 2 becomes a
                    // rect at x 24.0, y 16.0, sized 8.0 by 8.0.
                    builder.append("<rect x=\"" + col * scaleX + "\" y=\"" + row * scaleY + "\"");
                    builder.append(" width=\"" + scaleX + "\" height=\"" + scaleY + "\"/>\n");
                }
            }
        }
        builder.append("</svg>\n");

        final String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        return result;
    }

    /**
     * Returns the long from vb_2.m.a().b() narrowed to int and boxed as an Integer.
     */
    @Override
    public Object a() {
        final long timeout = vb_2.m.a().b();
        // The cast keeps only the low 32 bits, so a value of 2^31 comes back as Integer.MIN_VALUE.
        return (int) timeout;
    }

    /**
     * Static shortcut that encodes through INSTANCE with Color.BLACK cells on a Color.WHITE
     * background, keeping encodeBitmap's failure behaviour.
     */
    public static android.graphics.Bitmap createBitmap(
            final e3.BarcodeInput barcodeInput,
            final int width,
            final int height,
            final int padding) {
        return INSTANCE.encodeBitmap(
                barcodeInput,
                width,
                height,
                padding,
                Color.BLACK,
                Color.WHITE);
    }

    /**
     * Runs two scans over the matrix and packs their corners into one eight-slot array: the first
     * scan, for SCAN_OFFSETS_A from the top-left, fills slots 0, 4, 1, 5, and the second, for
     * SCAN_OFFSETS_B, starts where the first pattern ends and fills slots 6, 2, 7, 3. The returned
     * raw List holds at most one such array, and is empty for a zero-height matrix or when neither
     * slot 0 nor slot 3 was found.
     */
    public static List findPatternGroups(final BitMatrix bitMatrix) {
        final ArrayList<ResultPoint[]> result = new ArrayList<>();
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        // A zero-height matrix skips both scans and returns the empty list.
        if (height > 0) {
            // Scan corners come as top start, top end, bottom start, bottom end; slot 0 ends up as
            // the top start of the first pattern and slot 3 as the bottom end of the second.
            ResultPoint[] finderPatternRow = new ResultPoint[8];
            // scanForPattern returns four nulls when nothing tall enough matched, so the copy
            // below may place nulls.
            ResultPoint[] corners = scanForPattern(bitMatrix, height, width, 0, 0, SCAN_OFFSETS_A);
            int[] orderA = CORNER_ORDER_A;
            // Copies scan corner i into slot orderA[i]; e.g. the bottom-start corner, index 2,
            // goes to slot 1 and the top end to slot 4.
            for (int i = 0; i < 4; i++) {
                finderPatternRow[orderA[i]] = corners[i];
            }

            // The second scan begins at the first pattern's top-end point in slot 4, so the second
            // pattern is searched to the right of the first; with no first match it falls back to
            // (0, 0) and covers the whole matrix.
            int startX = finderPatternRow[4] != null ? (int) finderPatternRow[4].getX() : 0;
            int startY = finderPatternRow[4] != null ? (int) finderPatternRow[4].getY() : 0;
            // scanForPattern takes startY before startX, matching the order of these arguments.
            corners = scanForPattern(bitMatrix, height, width, startY, startX, SCAN_OFFSETS_B);
            int[] orderB = CORNER_ORDER_B;

            // For the second scan the top start goes to slot 6, top end to 2, bottom start to 7
            // and bottom end to 3.
            for (int i = 0; i < 4; i++) {
                finderPatternRow[orderB[i]] = corners[i];
            }

            // Kept if either end was found, so a group can still hold nulls, e.g. a matched first
            // pattern with no second one leaves slots 6, 2, 7 and 3 null.
            if (finderPatternRow[0] != null || finderPatternRow[3] != null) {
                result.add(finderPatternRow);
            }
        }

        return result;
    }

    /**
     * Finds the first probed row at or after startY where findRunPattern matches, walks up to the
     * topmost matching row, then tracks the match downward and returns top start, top end, bottom
     * start and bottom end as points whose x values are run start and end columns. All four are
     * null when no row matched or the matched span covers fewer than 10 rows. maxHeight and
     * maxWidth bound the rows and columns read.
     */
    public static ResultPoint[] scanForPattern(final BitMatrix bitMatrix, final int maxHeight,
                                               final int maxWidth, final int startY, final int startX,
                                               final int[] scanOffsets) {
        boolean foundCorner = false;
        final ResultPoint[] corners = new ResultPoint[4];
        // Scratch buffer for findRunPattern, sized to the pattern and shared by every call in this
        // method; findRunPattern clears it on entry.
        final int[] stripeWidths = new int[scanOffsets.length];
        int y = startY;

        // First pass: probe every fifth row, then walk back up to the first matching row
        while (y < maxHeight) {
            // Each probe starts at startX and reads to maxWidth, so only runs starting at most
            // three set pixels left of startX, or anywhere right of it, are seen.
            int[] cornerLeft = findRunPattern(bitMatrix, startX, y, maxWidth, scanOffsets, stripeWidths);
            if (cornerLeft != null) {
                // Walks up one row at a time while the pattern still matches, so the top corners
                // sit on the topmost matching row even though probing skipped rows in steps of 5;
                // e.g. a first hit at row 15 with matches on rows 12 to 15 settles on row 12. The
                // walk ignores startY and stops at row 0.
                while (y > 0) {
                    y--;
                    int[] previous = findRunPattern(bitMatrix, startX, y, maxWidth, scanOffsets, stripeWidths);
                    if (previous == null) {
                        // Steps back down off the row that failed to match.
                        y++;
                        break;
                    }
                    cornerLeft = previous;
                }

                // x values come from the topmost matched row's run; the ResultPoints hold pixel
                // coordinates as floats.
                corners[0] = new ResultPoint(cornerLeft[0], y);
                corners[1] = new ResultPoint(cornerLeft[1], y);
                foundCorner = true;
                break;
            }
            // Rows are probed every 5, so a pattern spanning fewer than 5 rows can fall between
            // probes and be missed.
            y += 5;
        }

        // Starts the downward pass on the row below the top; when nothing matched, y is at or past
        // maxHeight, so the span check below clears the corners.
        int yFinal = y + 1;

        // Second pass: follow the pattern downwards, allowing a few rows without a match
        if (foundCorner) {
            // Holds both ends of the last accepted match; each new row is searched from the
            // previous start column, letting the search follow a slowly shifting pattern.
            int[] pointsX = new int[]{(int) corners[0].getX(), (int) corners[1].getX()};
            int errorCount = 0;

            for (; yFinal < maxHeight; yFinal++) {
                int[] mid = findRunPattern(bitMatrix, pointsX[0], yFinal, maxWidth, scanOffsets, stripeWidths);

                // A row counts as a continuation only if both its start and end lie within 4
                // pixels of the previous row's, so a slanted pattern is followed a few pixels at a
                // time.
                if (mid != null &&
                        Math.abs(pointsX[0] - mid[0]) < 5 &&
                        Math.abs(pointsX[1] - mid[1]) < 5) {
                    pointsX = mid;
                    errorCount = 0;
                } else {
                    // Up to 26 consecutive missed rows are tolerated; the 27th ends the pass, and
                    // any accepted row resets the count.
                    if (errorCount > 25) {
                        break;
                    }
                    errorCount++;
                }
            }

            // Backs up to the last accepted row: last hit at 40 with misses on 41 to 67 stops the
            // loop at 67 with errorCount 26, and 67 - 27 = 40; running off the bottom works the
            // same, e.g. last hit 98, a miss at 99, loop ends at 100 and 100 - 2 = 98.
            yFinal -= errorCount + 1;
            corners[2] = new ResultPoint(pointsX[0], yFinal);
            corners[3] = new ResultPoint(pointsX[1], yFinal);
        }

        // Discard if the pattern vertical size is too small
        if (yFinal - y < 10) {
            // A top at row 20 needs a bottom at row 30 or lower; a bottom at row 29 gives 9 and
            // clears all four corners.
            Arrays.fill(corners, null);
        }

        return corners;
    }

    /**
     * Scans one row from column toward maxWidth for consecutive dark and light runs whose widths
     * fit pattern, returning the start and end column of the first fit or null. counters must be
     * as long as pattern and is overwritten, holding the last run widths examined afterwards. Each
     * candidate window is scored by patternVariance and accepted below 0.42.
     */
    public static int[] findRunPattern(final BitMatrix bitMatrix, int column, final int row, final int maxWidth,
                                       final int[] pattern, final int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int steps = 0;
        // Step left over at most three set pixels
        while (bitMatrix.get(column, row) && column > 0) {
            int next = steps + 1;
            if (steps >= 3) {
                // steps counts moves already made and is checked before moving, capping the walk
                // at three columns: from column 10 over set pixels it reaches column 7 at most.
                break;
            }
            column--;
            steps = next;
        }
        int length = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        // Runs alternate starting with dark: while isWhite is false a set pixel extends the
        // current counter. If the first pixel read is light, counter 0 stays 0 and that light run
        // goes into counter 1.
        boolean isWhite = false;
        for (; column < maxWidth; column++) {
            // A pixel equal to isWhite means the colour changed, which closes the current run.
            if (bitMatrix.get(column, row) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Every run slot is filled: test the window, and on a miss slide it forward by one
                // dark and one light run so it still starts on a dark run.
                if (counterPosition == length - 1) {
                    if (patternVariance(counters, pattern) < 0.42F) {
                        // column here is the first pixel after the last run, so this end is
                        // exclusive.
                        return new int[]{patternStart, column};
                    }
                    // Example for an 8-slot pattern with counts 10,2,2,2,2,2,2,6: patternStart
                    // moves by 12, counts 2 to 7 move to slots 0 to 5, slots 6 and 7 are zeroed
                    // and slot 6 then takes the new run.
                    patternStart += counters[0] + counters[1];
                    int shifted = counterPosition - 1;
                    // Copies counterPosition - 1, that is pattern length minus 2, entries down by
                    // two places.
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition = shifted;
                } else {
                    counterPosition++;
                }
                // Each new run begins with the pixel that ended the previous one, so its count
                // starts at 1.
                counters[counterPosition] = 1;
                // Flips the expected colour for the run just opened.
                isWhite ^= true;
            }
        }
        // A row ending while the last run is still open gets one final test; the end reported then
        // is maxWidth - 1, the last column read, rather than one past it.
        if (counterPosition == length - 1 && patternVariance(counters, pattern) < 0.42F) {
            return new int[]{patternStart, column - 1};
        }
        return null;
    }

    /**
     * Scores how well measured run widths fit the target widths once both are scaled to the same
     * total: the result is the summed absolute difference per measured pixel, 0 being a perfect
     * fit. It returns positive infinity when the runs total fewer pixels than the target's units
     * or any single run is off by more than 0.8 of a unit.
     */
    public static float patternVariance(final int[] measuredCounts, final int[] targetPattern) {
        final int totalMeasured = measuredCounts.length;
        int measuredSize = 0;
        int targetSize = 0;

        // Both sums run over measuredCounts.length, so targetPattern must be at least that long
        // and any extra target entries are ignored.
        for (int i = 0; i < totalMeasured; i++) {
            measuredSize += measuredCounts[i];
            targetSize += targetPattern[i];
        }

        // Fewer pixels than units would make one unit smaller than a pixel, which these counts
        // cannot measure.
        if (measuredSize < targetSize) {
            return Float.POSITIVE_INFINITY;
        }

        // Example: target 8,1,1,1,1,1,1,3 sums to 17; measured 17,2,2,2,2,2,2,5 sums to 34, so one
        // unit is 2.0 pixels and each run may be off by at most 1.6.
        float unitPixelSize = measuredSize / (float) targetSize;
        float error = unitPixelSize * 0.8f;
        float total = 0.0f;

        for (int i = 0; i < totalMeasured; i++) {
            int count = measuredCounts[i];
            float expected = targetPattern[i] * unitPixelSize;

            float delta = count > expected ? count - expected : expected - count;

            // One badly sized run rejects the whole window however well the others fit.
            if (delta > error) {
                return Float.POSITIVE_INFINITY;
            }

            // In the example only the first and last runs differ, by 1 each, so total is 2 and the
            // score is 2 / 34, about 0.059, under findRunPattern's 0.42.
            total += delta;
        }

        return total / measuredSize;
    }

    /**
     * Maps 0 through 6 to 1 through 7 and every other value, negatives and 7 upward included, to
     * 0; e.g. 3 gives 4 and 7 gives 0.
     */
    public static int toOneBased(final int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so nothing is tested at runtime and the throwable
        // leaves unchanged; at a call site T is inferred as RuntimeException, which lets
        // encodeBitmap throw a checked Exception without declaring it.
        throw (T) thrown;
    }
}
