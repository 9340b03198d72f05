package v8;

/**
 * Stand-in for a library-internal Galois field GF(size), built from its primitive polynomial:
 * the exponent table, the generator base, the zero polynomial, products and inverses that
 * ReedSolomonEncoder reads.
 */
public final class a_2 {
  /** Powers of the primitive element: a[i] is alpha to the i. */
  public final int[] a;
  /** The zero polynomial over this field. */
  public final b_2 c;
  /** Exponent of the first root of the generator polynomials. */
  public final int g;
  private final int[] logs;

  public a_2(int primitive, int size, int generatorBase) {
    g = generatorBase;
    a = new int[size];
    logs = new int[size];
    int value = 1;
    for (int i = 0; i < size; i++) {
      a[i] = value;
      value <<= 1;
      // Past the field's size, reduce by the primitive polynomial.
      if (value >= size) {
        value = (value ^ primitive) & (size - 1);
      }
    }
    for (int i = 0; i < size - 1; i++) {
      logs[a[i]] = i;
    }
    c = new b_2(this, new int[] {0});
  }

  /** The monomial coefficient * x^degree. */
  public b_2 a(int degree, int coefficient) {
    if (coefficient == 0) {
      return c;
    }
    int[] terms = new int[degree + 1];
    terms[0] = coefficient;
    return new b_2(this, terms);
  }

  /** The multiplicative inverse of a non-zero element. */
  public int b(int value) {
    if (value == 0) {
      throw new ArithmeticException();
    }
    return a[a.length - 1 - logs[value]];
  }

  /** The product of two elements. */
  public int c(int x, int y) {
    if (x == 0 || y == 0) {
      return 0;
    }
    return a[(logs[x] + logs[y]) % (a.length - 1)];
  }
}
