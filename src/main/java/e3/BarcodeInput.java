package e3;

import com.google.zxing.BarcodeFormat;

/**
 * A barcode to render: its text, its format and, when not null, the error-correction level name
 * that the writer applies (for QR codes L, M, Q or H).
 */
public final class BarcodeInput {
    public final String text;
    public final BarcodeFormat format;
    public final String errorCorrectionLevel;

    /**
     * The fields are stored as given; nothing is checked here.
     */
    public BarcodeInput(String text, BarcodeFormat format, String errorCorrectionLevel) {
        this.text = text;
        this.format = format;
        this.errorCorrectionLevel = errorCorrectionLevel;
    }
}
