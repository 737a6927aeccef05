/*
 * Holds one shared array of five attribute resource identifiers as raw integers.
 */
package app.ui;

public final class Attrs {
  public static final int[] attrIds = {
    2130968666,
    2130968667,
    2130968686,
    2130969373,
    2130969376
  };
}
