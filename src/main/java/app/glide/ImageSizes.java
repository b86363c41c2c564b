/*
 * Holds one shared SizeConfig instance, created when the class is first loaded.
 */
package app.glide;

import options.SizeConfig;

public abstract class ImageSizes {

    public static final SizeConfig sizeConfig = new SizeConfig();

}
