package h9;

import app.ui.binding.Polynomial;

/**
 * Stand-in for a library-internal field of the integers modulo 929: the product and the zero
 * polynomial that Polynomial calls. Two fields are equal only when they are the same object.
 */
public final class b_2 {
  public final Polynomial c = new Polynomial(this, new int[] {0});

  /** The product modulo 929. */
  public int c(int x, int y) {
    return x * y % 929;
  }
}
