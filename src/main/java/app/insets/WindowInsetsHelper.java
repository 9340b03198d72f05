package app.insets;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Arrays;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import t4.i9;
import t4.y9_2;

import y4.v1_2;

import y8.c_2;
import y8.d_2;

public class WindowInsetsHelper implements v1_2, c_2 {

    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    public void setViewFlags(View v, int flags) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // without the field the flags cannot be set
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }

            viewFlagsFieldFetched = true;
        }

        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(v);
                viewFlagsField.setInt(v, viewFlags & ~0x0000000C | flags);
            } catch (IllegalAccessException ignored) {
                // the flags stay unchanged
            }
        }
    }

    public static void applyInitialPadding(
            View view,
            boolean applyTop,
            boolean applyBottom,
            int less) {
        if ((less & 2) != 0) {
            applyTop = false;
        }

        if ((less & 8) != 0) {
            applyBottom = false;
        }

        Function3 action = new InsetsPaddingAction(false, applyTop, false, applyBottom);
        InitialPadding initialPadding = new InitialPadding(
                view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

        view.setOnApplyWindowInsetsListener(new PaddingInsetsListener(action, initialPadding));
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    @Override
    public Object a() {
        return y9_2.m.a().j();
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            sb.append('\u0001');
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c <= '_') {
            sb.append('\u0001');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c <= 127) {
            sb.append('\u0002');
            sb.append((char) (c - 96));
            return 2;
        }
        // characters above 127: two-value prefix, then the character minus 128
        sb.append("\u0001\u001e");
        int len = 2;
        len += encodeChar((char) (c - 128), sb);
        return len;
    }

    public static boolean isDigit(char ch)
    {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isExtendedAscii(char ch)
    {
        return ch >= 128 && ch <= 255;
    }
    public static boolean isEncodableAlnum(char ch)
    {
        return ch == 13 || ch == 42 || ch == 62 || ch == 32 || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }

    @Override
    public void d(d_2 context) {
        StringBuilder buffer = new StringBuilder();
        while (context.d()) {
            char c = context.b();
            context.f++;

            int lastCharSize = encodeChar(c, buffer);

            int unwritten = 2 * (buffer.length() / 3);

            int rowSize = context.a() + unwritten;
            context.f(rowSize);

            int limit = context.h.b - rowSize;

            if (!context.d()) {
                // Terminate the Data segment if it's the last triplet

                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && limit != 2) {
                    lastCharSize = backtrackAndEncode(context, buffer, removed, lastCharSize);
                }

                while (buffer.length() % 3 == 1 && (lastCharSize > 3 || limit != 1)) {
                    lastCharSize = backtrackAndEncode(context, buffer, removed, lastCharSize);
                }
                break;
            }

            if ((buffer.length() % 3) == 0) {
                int newMode =
                        chooseEncodingMode(
                                context.a,
                                context.f,
                                getEncodingMode());
                if (newMode != getEncodingMode()) {
                    // Return to ASCII encodation
                    context.g_2 = 0;
                    break;
                }
            }
        }
        finishEncoding(context, buffer);
    }

    public int backtrackAndEncode(d_2 context,
                                  StringBuilder buffer,
                                  StringBuilder removed,
                                  int lastCharSize) {
        int sourceLen = buffer.length();
        buffer.delete(sourceLen - lastCharSize, sourceLen);
        context.f--;

        char last = context.b();
        lastCharSize = encodeChar(last, removed);
        context.h = null;

        return lastCharSize;
    }

    public void finishEncoding(d_2 context, StringBuilder buffer) {
        int unwritten = 2 * (buffer.length() / 3);
        int lastTriSize = buffer.length() % 3;

        int rowSize = context.a() + unwritten;
        context.f(rowSize);

        int limit = context.h.b - rowSize;

        if (lastTriSize == 2) {
            buffer.append('\0'); // pad the last triplet

            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }

            if (context.d()) {
                context.g('\u00fe'); // Switch to ASCII
            }
        } else if (limit == 1 && lastTriSize == 1) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }

            if (context.d()) {
                context.g('\u00fe'); // Switch to ASCII
            }
            context.f--;
        } else if (lastTriSize == 0) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (limit > 0 || context.d()) {
                context.g('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.g_2 = 0;
    }

    public static void writeTriplet(d_2 context, StringBuilder buffer) {
        int value = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        char c1 = (char) (value / 256);
        char c2 = (char) (value % 256);
        context.h(new String(new char[] { c1, c2 }));
        buffer.delete(0, 3);
    }

    public static int chooseEncodingMode(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        //step B
        if (currentMode == 0) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }

        int charsProcessed = 0;
        while (true) {
            if ((startpos + charsProcessed) == msg.length()) {
                byte[] mins = new byte[6];
                int[] intCharCounts = new int[6];
                int min =
                        findMinCostIndex(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (int i = 0; i < mins.length; i++) {
                    minCount += mins[i];
                }

                if (intCharCounts[CurrentEncode.ASCII] == min) {
                    return CurrentEncode.ASCII;
                }
                if (minCount == 1 && mins[CurrentEncode.BASE256] > 0) {
                    return CurrentEncode.BASE256;
                }
                if (minCount == 1 && mins[CurrentEncode.EDIFACT] > 0) {
                    return CurrentEncode.EDIFACT;
                }
                if (minCount == 1 && mins[CurrentEncode.TEXT] > 0) {
                    return CurrentEncode.TEXT;
                }
                if (minCount == 1 && mins[CurrentEncode.X12] > 0) {
                    return CurrentEncode.X12;
                }
                return CurrentEncode.C40;
            }

            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;

            // step C
            if (isDigit(c)) {
                charCounts[CurrentEncode.ASCII] += 0.5f;
            } else if (isExtendedAscii(c)) {
                charCounts[CurrentEncode.ASCII] = (float) Math.ceil(charCounts[CurrentEncode.ASCII]);
                charCounts[CurrentEncode.ASCII] += 2.0f;
            } else {
                charCounts[CurrentEncode.ASCII] = (float) Math.ceil(charCounts[CurrentEncode.ASCII]);
                charCounts[CurrentEncode.ASCII]++;
            }

            // step D
            if (c == 32 || (c >= 48 && c <= 57) || (c >= 65 && c <= 90)) {
                charCounts[CurrentEncode.C40] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[CurrentEncode.C40] += 8.0f / 3.0f;
            } else {
                charCounts[CurrentEncode.C40] += 4.0f / 3.0f;
            }

            // step E
            if (c == 32 || (c >= 48 && c <= 57) || (c >= 97 && c <= 122)) {
                charCounts[CurrentEncode.TEXT] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[CurrentEncode.TEXT] += 8.0f / 3.0f;
            } else {
                charCounts[CurrentEncode.TEXT] += 4.0f / 3.0f;
            }

            // step F
            if (isEncodableAlnum(c)) {
                charCounts[CurrentEncode.X12] += 2.0f / 3.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[CurrentEncode.X12] += 13.0f / 3.0f;
            } else {
                charCounts[CurrentEncode.X12] += 10.0f / 3.0f;
            }

            // step G
            if (c >= 32 && c <= 94) {
                charCounts[CurrentEncode.EDIFACT] += 3.0f / 4.0f;
            } else if (isExtendedAscii(c)) {
                charCounts[CurrentEncode.EDIFACT] += 17.0f / 4.0f;
            } else {
                charCounts[CurrentEncode.EDIFACT] += 13.0f / 4.0f;
            }

            // step H
            charCounts[CurrentEncode.BASE256] += 1.0f;

            //step K
            if (charsProcessed >= 4) {
                int[] intCharCounts = new int[6];
                byte[] mins = new byte[6];
                findMinCostIndex(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (int i = 0; i < mins.length; i++) {
                    minCount += mins[i];
                }

                if (intCharCounts[CurrentEncode.ASCII] < intCharCounts[CurrentEncode.BASE256]
                        && intCharCounts[CurrentEncode.ASCII] < intCharCounts[CurrentEncode.C40]
                        && intCharCounts[CurrentEncode.ASCII] < intCharCounts[CurrentEncode.TEXT]
                        && intCharCounts[CurrentEncode.ASCII] < intCharCounts[CurrentEncode.X12]
                        && intCharCounts[CurrentEncode.ASCII] < intCharCounts[CurrentEncode.EDIFACT]) {
                    return CurrentEncode.ASCII;
                }
                if (intCharCounts[CurrentEncode.BASE256] < intCharCounts[CurrentEncode.ASCII]
                        || (mins[CurrentEncode.C40]
                        + mins[CurrentEncode.TEXT]
                        + mins[CurrentEncode.X12]
                        + mins[CurrentEncode.EDIFACT]) == 0) {
                    return CurrentEncode.BASE256;
                }
                if (minCount == 1 && mins[CurrentEncode.EDIFACT] > 0) {
                    return CurrentEncode.EDIFACT;
                }
                if (minCount == 1 && mins[CurrentEncode.TEXT] > 0) {
                    return CurrentEncode.TEXT;
                }
                if (minCount == 1 && mins[CurrentEncode.X12] > 0) {
                    return CurrentEncode.X12;
                }
                if (intCharCounts[CurrentEncode.C40] + 1 < intCharCounts[CurrentEncode.ASCII]
                        && intCharCounts[CurrentEncode.C40] + 1 < intCharCounts[CurrentEncode.BASE256]
                        && intCharCounts[CurrentEncode.C40] + 1 < intCharCounts[CurrentEncode.EDIFACT]
                        && intCharCounts[CurrentEncode.C40] + 1 < intCharCounts[CurrentEncode.TEXT]) {
                    if (intCharCounts[CurrentEncode.C40] < intCharCounts[CurrentEncode.X12]) {
                        return CurrentEncode.C40;
                    }
                    if (intCharCounts[CurrentEncode.C40] == intCharCounts[CurrentEncode.X12]) {
                        for (int i = startpos + charsProcessed + 1; i < msg.length(); i++) {
                            char tc = msg.charAt(i);
                            if (tc == 13 || tc == 42 || tc == 62) {
                                return CurrentEncode.X12;
                            }
                            if (!isEncodableAlnum(tc)) {
                                break;
                            }
                        }
                        return CurrentEncode.C40;
                    }
                }
            }
        }
    }

    public static int findMinCostIndex(float[] charCounts, int[] intCharCounts, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            intCharCounts[i] = (int) Math.ceil(charCounts[i]);
            int current = intCharCounts[i];
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    public int getEncodingMode() {
        return CurrentEncode.C40;
    }

    static final class CurrentEncode {
        public static final int ASCII = 0;
        public static final int C40 = 1;
        public static final int TEXT = 2;
        public static final int X12 = 3;
        public static final int EDIFACT = 4;
        public static final int BASE256 = 5;
    }

    public static float srgbToLinear(float component) {
        return component <= 0.04045f ? component / 12.92f : (float) Math.pow((component + 0.055f) / 1.055f, 2.4f);
    }

    public static float linearToSrgb(float c) {
        return (float) (c <= 0.0031308f ? 12.92f * c : Math.pow(c, 1 / 2.4f) * 1.055f - 0.055f);
    }

    public static final Uri.Builder appendQueryParameterIfNotBlank(Uri.Builder builder, String key, String value) {
        if (value != null && !StringsKt.isBlank(value)) {
            builder.appendQueryParameter(key, value);
        }
        return builder;
    }

    public static int interpolateColor(float factor, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }

        float startAlpha = ((startColor >> 24) & 0xFF) / 255f;
        float startRed = srgbToLinear(((startColor >> 16) & 0xFF) / 255f);
        float startGreen = srgbToLinear(((startColor >> 8) & 0xFF) / 255f);
        float startBlue = srgbToLinear((startColor & 0xFF) / 255f);

        float endRed = srgbToLinear(((endColor >> 16) & 0xFF) / 255f);
        float endGreen = srgbToLinear(((endColor >> 8) & 0xFF) / 255f);
        float endBlue = srgbToLinear((endColor & 0xFF) / 255f);
        float endAlpha = ((endColor >> 24) & 0xFF) / 255f;

        float alpha = g8.a_2.b(endAlpha, startAlpha, factor, startAlpha);
        float red = g8.a_2.b(endRed, startRed, factor, startRed);
        float green = g8.a_2.b(endGreen, startGreen, factor, startGreen);
        float blue = g8.a_2.b(endBlue, startBlue, factor, startBlue);

        return (Math.round(alpha * 255) << 24) |
                (Math.round(linearToSrgb(red) * 255) << 16) |
                (Math.round(linearToSrgb(green) * 255) << 8) |
                (Math.round(linearToSrgb(blue) * 255));
    }

    public boolean isValidUtf8(byte[] data, int off, int len) {
        int byte1;
        int byte2;
        int byte3;

        for (byte1 = off; byte1 < len && data[byte1] >= 0; ++byte1) {
        }

        if (byte1 >= len) {
            return true;
        } else {
            while (byte1 < len) {
                byte2 = data[byte1++];
                if (byte2 < 0) {
                    if (byte2 < -32) {
                        if (byte1 >= len) {
                            return false;
                        }

                        if (byte2 >= -62 && data[byte1++] <= -65) {
                            continue;
                        }

                        return false;
                    }

                    if (byte2 < -16) {
                        if (byte1 >= len - 1) {
                            return i9.a(data, byte1, len) == 0;
                        }

                        byte3 = data[byte1++];
                        if (byte3 <= -65 && (byte2 != -32 || byte3 >= -96) && (byte2 != -19 || byte3 < -96) && data[byte1++] <= -65) {
                            continue;
                        }

                        return false;
                    }

                    if (byte1 >= len - 2) {
                        return i9.a(data, byte1, len) == 0;
                    }

                    byte3 = data[byte1++];
                    if (byte3 > -65 || (byte2 << 28) + (byte3 + 112) >> 30 != 0) {
                        return false;
                    }

                    if (data[byte1++] <= -65 && data[byte1++] <= -65) {
                        continue;
                    }

                    return false;
                }
            }

            return true;
        }
    }

    public static String buildConsoleUrl(String projectNumber, String appId) {
        return String.format(
                "%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com",
                projectNumber,
                appId);
    }

    public static void throwIllegalCharacter(char ch) {
        String charToHex = Integer.toHexString(ch);

        StringBuilder hexValueBuilder = new StringBuilder("0000");
        charToHex = hexValueBuilder.replace(4 - charToHex.length(), 4, charToHex).toString();

        throw new IllegalArgumentException("Illegal character: " + ch + " (0x" + charToHex + ")");
    }
}
