/*
 * Holds one shared CacheStrategy instance, created when the class is first loaded.
 */
package app.glide;

import options.CacheStrategy;

public abstract class CacheStrategies {

    public static final CacheStrategy strategy = new CacheStrategy();

}
