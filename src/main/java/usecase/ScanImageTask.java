/*
 * Decodes one barcode from a bitmap as a Single's source: its pixels become ZXing's binarized
 * bitmap, which a reader trying all its formats decodes.
 */
package usecase;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Decodes the barcode in an image; an image without one ends in ZXing's NotFoundException.
 */
public final class ScanImageTask implements SingleOnSubscribe<Result> {
    public final Bitmap image;

    public ScanImageTask(Bitmap image) {
        this.image = image;
    }

    @Override
    public void subscribe(SingleEmitter<Result> emitter) throws Exception {
        int width = image.getWidth();
        int height = image.getHeight();
        // One int per pixel: a 1000 by 800 image needs 800,000 entries, the length
        // RGBLuminanceSource expects.
        int[] pixels = new int[width * height];
        // A stride equal to width packs the rows back to back.
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // When decode throws, Single.create reports it through onError, so onSuccess runs only
        // with a result.
        emitter.onSuccess(new MultiFormatReader().decode(bitmap));
    }
}
