/*
 * Builds image options once at class load by passing OptionBuilder instances 4, 1, 2 and 3 to
 * UiUtils.g in that order. Only the result for 2 is kept, as glideOptions.
 */
package app.glide;

import builders.OptionBuilder;
import setup.ImageOptions;

public abstract class GlideSetup {

  public static final ImageOptions glideOptions;

  static {
    com.bumptech.glide.UiUtils.g(new OptionBuilder(4));
    com.bumptech.glide.UiUtils.g(new OptionBuilder(1));
    glideOptions = com.bumptech.glide.UiUtils.g(new OptionBuilder(2));
    com.bumptech.glide.UiUtils.g(new OptionBuilder(3));
  }
}
