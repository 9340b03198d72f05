package v8;

/**
 * Stand-in for a library-internal polynomial over a v8.a_2 field: coefficients highest degree
 * first, leading zeros trimmed, with the sum, products and tests that ReedSolomonEncoder uses.
 */
public final class b_2 {
  public final a_2 a;
  public final int[] b;

  public b_2(a_2 field, int[] coefficients) {
    a = field;
    int first = 0;
    while (first < coefficients.length - 1 && coefficients[first] == 0) {
      first++;
    }
    b = new int[coefficients.length - first];
    System.arraycopy(coefficients, first, b, 0, b.length);
  }

  /** The coefficient of x^degree. */
  public int c(int degree) {
    return b[b.length - 1 - degree];
  }

  /** Whether this is the zero polynomial. */
  public boolean d() {
    return b[0] == 0;
  }

  /** The sum, which in characteristic 2 is also the difference. */
  public b_2 a(b_2 other) {
    // Unlike ZXing's GenericGFPoly, which throws IllegalArgumentException for polynomials over
    // different fields, this stub never compares the fields.
    int[] larger = b.length >= other.b.length ? b : other.b;
    int[] smaller = larger == b ? other.b : b;
    int[] sum = larger.clone();
    int shift = larger.length - smaller.length;
    for (int i = 0; i < smaller.length; i++) {
      sum[shift + i] ^= smaller[i];
    }
    return new b_2(a, sum);
  }

  /** The product. */
  public b_2 f(b_2 other) {
    int[] product = new int[b.length + other.b.length - 1];
    for (int i = 0; i < b.length; i++) {
      for (int j = 0; j < other.b.length; j++) {
        product[i + j] ^= a.c(b[i], other.b[j]);
      }
    }
    return new b_2(a, product);
  }

  /** The product with coefficient * x^degree. */
  public b_2 g(int degree, int coefficient) {
    int[] product = new int[b.length + degree];
    for (int i = 0; i < b.length; i++) {
      product[i] = a.c(b[i], coefficient);
    }
    return new b_2(a, product);
  }
}
