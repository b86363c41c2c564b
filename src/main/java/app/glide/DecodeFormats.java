/*
 * Holds one shared FormatConfig instance, created when the class is first loaded.
 */
package app.glide;

import options.FormatConfig;

public abstract class DecodeFormats {

  public static final FormatConfig formatConfig = new FormatConfig();

}
