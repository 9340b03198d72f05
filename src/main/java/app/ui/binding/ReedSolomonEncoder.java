package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;

import com.mobile.qrcodescanner.barcodescanner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import t4.z3_2;

/**
 * The constructor decides the role. One holds resources and their package name for string lookup.
 * Another holds a field and a growing list of generator polynomials.
 */
public final class ReedSolomonEncoder implements t4.c0_2 {

  public final Object context;
  public final Object data;

  public ReedSolomonEncoder(Context context) {
    Objects.requireNonNull(context, "null reference");
    this.context = context.getResources();
    // Stores the package that owns this resource, and getString looks names up in that package.
    data = ((Resources) this.context).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
  }

  public ReedSolomonEncoder(Object context, Object data) {
    this.context = context;
    this.data = data;
  }

  /**
   * Index 0 holds the constant polynomial 1, so index n is the generator used for n ECC symbols.
   */
  public ReedSolomonEncoder(v8.a_2 field) {
    this.context = field;
    data = new ArrayList<>();
    ((List) data).add(new v8.b_2(field, new int[] {1}));
  }

  /**
   * Encodes the given input in Reed-Solomon
   * @param input Input byte for encoding
   * @param eccCount Number of parity bytes
   */
  public final void encodeErrorCorrection(int[] input, int eccCount) {
    if (eccCount == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    // Example: with length 10 and eccCount 4 there are 6 data symbols, and positions 6 to 9 are
    // overwritten.
    int dataCount = input.length - eccCount;
    if (dataCount <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }
    List generatorPolynomials = (List) this.data;
    // Missing generators are built up to eccCount and appended. Later calls with the same or a
    // smaller count reuse them.
    if (eccCount >= generatorPolynomials.size()) {
      v8.b_2 lastGenerator = (v8.b_2) generatorPolynomials.get(generatorPolynomials.size() - 1);
      for (int d = generatorPolynomials.size(); d <= eccCount; d++) {
        v8.a_2 field = (v8.a_2) this.context;
        v8.b_2 nextGenerator = lastGenerator.f(new v8.b_2(field, new int[] { 1, field.a[field.g + (d - 1)] }));
        generatorPolynomials.add(nextGenerator);
        lastGenerator = nextGenerator;
      }
    }
    v8.b_2 generator = (v8.b_2) generatorPolynomials.get(eccCount);

    // Copy the data part of `input`; the ECC part of `input` is overwritten below.
    int[] paddedInfo = new int[dataCount];
    System.arraycopy(input, 0, paddedInfo, 0, dataCount);

    v8.b_2 paddedInfoPoly = new v8.b_2((v8.a_2) this.context, paddedInfo);

    // Extend `paddedInfo` with `eccCount` 0-coefficients to the right.
    paddedInfoPoly = paddedInfoPoly.g(eccCount, 1);

    // Divide the extended `paddedInfo` polynomial-representation by the generator (polynomial)
    // `generator`.
    if (!paddedInfoPoly.a.equals(generator.a)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (generator.d()) {
      throw new IllegalArgumentException("Divide by 0");
    }
    v8.b_2 quotient = paddedInfoPoly.a.c;
    int denominatorLeadingTerm = generator.c(generator.b.length - 1);
    int inverseDenominatorLeadingTerm = paddedInfoPoly.a.b(denominatorLeadingTerm);
    v8.b_2 remainder;
    v8.b_2 term;
    // Stops once the remainder is zero or its degree is below the generator's.
    for (remainder = paddedInfoPoly;
        remainder.b.length - 1 >= generator.b.length - 1 && !remainder.d();
        remainder = remainder.a(term)) {
      int[] remainderTerms = remainder.b;
      int degreeDifference = remainderTerms.length - 1 - (generator.b.length - 1);
      int scale = paddedInfoPoly.a.c(remainder.c(remainderTerms.length - 1), inverseDenominatorLeadingTerm);
      term = generator.g(degreeDifference, scale);
      quotient = quotient.a(paddedInfoPoly.a.a(degreeDifference, scale));
    }
    v8.b_2[] quotientAndRemainder = {quotient, remainder};

    // The remainder's coefficients are the ECC bytes.
    int[] remainderCoefficients = quotientAndRemainder[1].b;

    // The remainder may have fewer coefficients than `eccCount`; fill the leading ECC slots
    // with 0s.
    int offset = eccCount - remainderCoefficients.length;
    for (int i = 0; i < offset; i++) {
      input[dataCount + i] = 0;
    }

    // Copy the remainder's coefficients into the rest of the ECC region.
    System.arraycopy(remainderCoefficients, 0, input, dataCount + offset, remainderCoefficients.length);
  }

  @Override
  public final z3_2 a(t4.p_2 params) {
    z3_2 payloadParams = ((z3_2) context).a();
    payloadParams.e((String) data, params);
    return payloadParams;
  }

  /**
   * Looks up a string resource by name; returns null if there is none.
   */
  public final String getString(String name) {
    int identifier = ((Resources) context).getIdentifier(name, "string", (String) data);
    // getIdentifier returns 0 when no string resource has this name in the package.
    if (identifier == 0) {
      return null;
    }
    return ((Resources) context).getString(identifier);
  }
}
