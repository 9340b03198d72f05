/*
 * Serves three unrelated roles through two untyped fields, chosen by the constructor used. With an
 * h9.b_2 field and an int array it is a polynomial whose arithmetic reduces coefficients modulo
 * 929; from acquireCrossProcessLock it holds a FileChannel in field and its FileLock in
 * coefficients; through the three-argument constructor with a z3_2 and a String key it builds
 * payload parameters in a(). Each method casts the fields to the type its role expects, so calling
 * a method of another role fails with ClassCastException, and kind only steers toString.
 */
package app.ui.binding;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import t4.z3_2;

public final class Polynomial implements t4.c0_2 {
  public final Object field;
  public final Object coefficients;
  public final int kind;

  /**
   * Drops leading zero coefficients so coefficients[0], the highest-degree term, is non-zero
   * except in the single-element array {0}; an empty array throws. For example {0, 0, 3, 5}
   * becomes {3, 5}, meaning 3x + 5, and {0, 0} becomes {0}; an array without a leading zero is
   * kept as given.
   */
  public Polynomial(h9.b_2 field, int[] coefficients) {
    kind = 3;
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading term must be non-zero for anything except the constant polynomial "0"
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[] {0};
      } else {
        int[] trimmed = new int[coefficientsLength - firstNonZero];
        System.arraycopy(
            coefficients,
            firstNonZero,
            trimmed,
            0,
            trimmed.length);
        this.coefficients = trimmed;
      }
    } else {
      this.coefficients = coefficients;
    }
  }

  /**
   * @return degree of this polynomial
   */
  public final int degree() {
    return ((int[]) coefficients).length - 1;
  }

  /**
   * @return true iff this polynomial is the monomial "0"
   */
  public final boolean isZero() {
    // Checks only the first element, which the trimming constructor leaves as 0 only for the array
    // {0}.
    return ((int[]) coefficients)[0] == 0;
  }

  /**
   * @return coefficient of x^degree term in this polynomial
   */
  public final int coefficient(int degree) {
    int[] terms = (int[]) coefficients;
    // Indexes from the end of the array, so for {3, 0, 1} coefficient(0) is 1 and coefficient(2)
    // is 3.
    return terms[terms.length - 1 - degree];
  }

  /**
   * @return evaluation of this polynomial at a given point
   */
  public final int evaluateAt(int a) {
    int index = 1;
    int index2 = 0;
    // Evaluating at 0 leaves only the constant term, the last array element.
    if (a == 0) {
      return coefficient(0);
    }
    // At 1 every power is 1, so the value is the sum of the coefficients modulo 929; {3, 0, 1}
    // gives 4.
    if (a == 1) {
      int[] allCoefficients = (int[]) coefficients;
      int length = allCoefficients.length;
      int total = 0;
      while (index2 < length) {
        int coefficientValue = allCoefficients[index2];
        total = (total + coefficientValue) % 929;

        index2 += index;
      }
      return total;
    }
    // For other points the loop folds from the leading coefficient: each step passes a and the
    // running result to the field's c method, adds the next coefficient and reduces modulo 929.
    int[] terms = (int[]) coefficients;
    int result = terms[0];
    int size = terms.length;
    while (index < size) {
      int result2 = ((h9.b_2) field).c(a, result) + ((int[]) coefficients)[index];
      result = result2 % 929;
      index++;
    }
    return result;
  }

  public final Polynomial add(Polynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    // A zero operand returns the other polynomial object itself rather than a new one.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    // Both polys should now be non-zero
    int[] smallerCoefficients = (int[]) coefficients;
    int[] largerCoefficients = (int[]) other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];
    // The longer array's first lengthDiff entries have no partner and are copied unchanged; the
    // rest are summed pairwise, aligned at the constant term. For {1, 2, 3} plus {4, 5},
    // lengthDiff is 1 and the sum is {1, 6, 8}.
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      int res = smallerCoefficients[i - lengthDiff] + largerCoefficients[i];
      sumDiff[i] = res % 929;
    }

    // Rebuilding through the trimming constructor removes leading zeros left by cancellation:
    // {928, 1} plus {1, 2} gives {0, 3}, stored as {3}.
    return new Polynomial((h9.b_2) field, sumDiff);
  }

  public final Polynomial subtract(Polynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (other.isZero()) {
      return this;
    }
    return add(other.negate());
  }

  public final Polynomial multiply(Polynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (isZero() || other.isZero()) {
      // When either factor is zero the product is the field's c polynomial.
      return ((h9.b_2) field).c;
    }
    int[] aCoefficients = (int[]) coefficients;
    int aLength = aCoefficients.length;
    int[] bCoefficients = (int[]) other.coefficients;
    int bLength = bCoefficients.length;
    // The product holds aLength + bLength - 1 coefficients, one per possible sum of positions, so
    // factors of degree 2 and 1 give an array of length 4, degree 3.
    int[] product = new int[aLength + bLength - 1];
    for (int i = 0; i < aLength; i++) {
      int aCoeff = aCoefficients[i];
      for (int j = 0; j < bLength; j++) {
        int result = product[i + j] + ((h9.b_2) field).c(aCoeff, bCoefficients[j]);
        product[i + j] = result % 929;
      }
    }

    return new Polynomial((h9.b_2) field, product);
  }

  public final Polynomial negate() {
    int size = ((int[]) coefficients).length;
    int[] negativeCoefficients = new int[size];
    for (int i = 0; i < size; i++) {
      int result = ((int[]) coefficients)[i];
      // 929 - c maps each coefficient to its additive inverse, and the final % 929 keeps 0 at 0
      // instead of 929; 5 becomes 924.
      negativeCoefficients[i] = (929 - result) % 929;
    }
    return new Polynomial((h9.b_2) field, negativeCoefficients);
  }

  public final Polynomial scale(int scalar) {
    // 0 and 1 are shortcuts: 0 yields the field's c polynomial and 1 returns this same object.
    if (scalar == 0) {
      return ((h9.b_2) field).c;
    }
    if (scalar == 1) {
      return this;
    }
    int size = ((int[]) coefficients).length;
    int[] product = new int[size];
    for (int i = 0; i < size; i++) {
      product[i] = ((h9.b_2) field).c(((int[]) coefficients)[i], scalar);
    }

    return new Polynomial((h9.b_2) field, product);
  }

  /**
   * Acquire a *cross-process* lock on the "generatefid.lock" file. The call blocks while another
   * process holds the lock. Returns null if the lock cannot be created or acquired.
   */
  public static Polynomial acquireCrossProcessLock(Context context) {
    Throwable error;
    FileChannel channel = null;
    FileLock lock = null;
    try {
      // The file sits in the app's files directory, so every process of the app opens the same
      // file; channel.lock() blocks until no other process holds it.
      channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
      lock = channel.lock();
      // The lock instance keeps the channel in field and the FileLock in coefficients, which
      // unlock casts back.
      return new Polynomial(channel, lock, 2);
    } catch (IOException | OverlappingFileLockException | Error exc) {
      error = exc;
    }
    Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
    // Partial acquisition is undone in order: the lock, if taken, is released before its channel
    // is closed.
    if (lock != null) {
      try {
        lock.release();
      } catch (IOException ignored) {
      }
    }
    if (channel != null) {
      try {
        channel.close();
      } catch (IOException ignored) {
      }
    }

    return null;
  }

  /**
   * Release the *cross-process* lock, for others to acquire it.
   *
   * <p>Only call this method if you hold the *cross-process* lock you acquired.
   */
  public final void unlock() {
    // Release and close share one try, so if release throws the channel is not closed; either
    // failure is logged and swallowed.
    try {
      ((FileLock) coefficients).release();
      ((FileChannel) field).close();
    } catch (IOException e) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 3:
        // Terms print from the highest degree down, zero terms are skipped and a coefficient of 1
        // is written only for the constant, so {3, 0, 1} prints 3x^2 + 1 and {1, 5} prints x + 5.
        StringBuilder result = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
          int coefficient = coefficient(degree);
          if (coefficient != 0) {
            if (coefficient < 0) {
              result.append(" - ");
              coefficient = -coefficient;
            } else {
              if (result.length() > 0) {
                result.append(" + ");
              }
            }
            if (degree == 0 || coefficient != 1) {
              result.append(coefficient);
            }
            if (degree != 0) {
              if (degree == 1) {
                result.append('x');
              } else {
                result.append("x^");
                result.append(degree);
              }
            }
          }
        }
        return result.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Stores the arguments as given, without checks or trimming; the lock factory uses it with kind
   * 2.
   */
  public Polynomial(Object field, Object coefficients, int kind) {
    this.kind = kind;
    this.field = field;
    this.coefficients = coefficients;
  }

  @Override
  public final z3_2 a(t4.p_2 params) {
    // Starts from a fresh z3_2 obtained from field.a(), applies params under the key in
    // coefficients, and also records that key with Boolean.TRUE in its d map.
    final z3_2 payloadParams =
        ((z3_2) field).a();
    String key = (String) coefficients;
    payloadParams.e(key, params);
    payloadParams.d.put(key, Boolean.TRUE);
    return payloadParams;
  }
}
