/*
 * Implements t4.c0_2 by applying incoming params to builder under the String key held in value and
 * returning that same builder; a() needs builder to be a z3_2 and value a String.
 */
package app.ui.binding;

import java.util.concurrent.atomic.AtomicInteger;

import t4.z3_2;

import y4.c7_2;

public final class ParamsBuilder implements t4.c0_2 {
  public Object builder;
  public final Object value;

  public ParamsBuilder(Object builder, Object value) {
    this.builder = builder;
    this.value = value;
  }

  public ParamsBuilder() {
    builder = new AtomicInteger();
    value = new AtomicInteger();
  }

  public ParamsBuilder(c7_2 payloadParams) {
    value = payloadParams;
  }

  @Override
  public final z3_2 a(t4.p_2 params) {
    ((z3_2) builder).e((String) value, params);
    return ((z3_2) builder);
  }
}
