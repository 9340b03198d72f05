/*
 * Holds a view's four padding values as captured before any insets are added. Insets are then
 * added to this fixed base on every pass instead of to padding that an earlier pass already
 * enlarged. Equality and hashing compare all four sides.
 */
package app.insets;

public final class InitialPadding {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  @Override
  
  public final String toString() {
    StringBuilder sb = new StringBuilder(64);
    sb.append("InitialPadding(left=");
    sb.append(this.left);
    sb.append(", top=");
    sb.append(this.top);
    sb.append(", right=");
    sb.append(this.right);
    sb.append(", bottom=");
    sb.append(this.bottom);
    sb.append(')');
    return sb.toString();
  }

  public InitialPadding(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof InitialPadding)) {
      return false;
    } else {
      InitialPadding other = (InitialPadding)o;
      if (this.left != other.left) {
        return false;
      } else if (this.top != other.top) {
        return false;
      } else if (this.right != other.right) {
        return false;
      } else {
        return this.bottom == other.bottom;
      }
    }
  }

  @Override
  
  public final int hashCode() {
    // Folds the sides in order with factor 31; for example (1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
    // 31810.
    int result = Integer.hashCode(this.left);
    result = Integer.hashCode(this.top) + result * 31;
    result = Integer.hashCode(this.right) + result * 31;
    return Integer.hashCode(this.bottom) + result * 31;
  }
}
