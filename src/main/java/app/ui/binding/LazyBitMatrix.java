package app.ui.binding;

import android.util.Log;

import com.google.zxing.Binarizer;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.IOException;

/**
 * The kind chosen by the constructor decides the roles. With kind 2, input computes a cached
 * matrix. getFile instead resolves input as a name through cache.
 */
public final class LazyBitMatrix {

  public final int kind;
  public final Object input;
  public Object cache;

  public LazyBitMatrix(Object input, Object cache, int kind) {
    this.kind = kind;
    this.input = input;
    this.cache = cache;
  }

  public LazyBitMatrix(Binarizer binarizer) {
    kind = 2;
    if (binarizer == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    input = binarizer;
  }

  public final boolean createMarkerFile() {
    boolean wasMarkerCreated = false;
    try {
      // createNewFile returns false if the file already exists. An I/O error is logged and also
      // reported as false.
      wasMarkerCreated = getFile().createNewFile();
    } catch (IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) input), e);
    }
    return wasMarkerCreated;
  }

  public final BitMatrix getBitMatrix() throws NotFoundException {
    // Computed on first use and then reused. If computing throws, cache stays null and the next
    // call tries again.
    if (cache == null) {
      cache = ((Binarizer) input).getBlackMatrix();
    }
    return (BitMatrix) cache;
  }

  public final File getFile() {
    return ((d7.f_2) cache).b((String) input);
  }

  /**
   * Get a debug representation of the bit matrix. This can be an expensive operation as it may
   * have to compute the matrix first.
   * This can also return an empty string if an error occurs while computing it.
   *
   * @return {@link String} representation of the underlying bit matrix.
   */
  @Override
  public final String toString() {
    switch (kind) {
      case 2:
        String str = "";
        try {
          return getBitMatrix().toString();
        } catch (NotFoundException e) {
          // fall back to the empty string
        }
        return str;
      default:
        return super.toString();
    }
  }
}
