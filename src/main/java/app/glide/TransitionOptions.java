/*
 * Holds one shared TransitionConfig instance, created when the class is first loaded.
 */
package app.glide;

import options.TransitionConfig;

public abstract class TransitionOptions {

  public static final TransitionConfig transitionConfig = new TransitionConfig();

}
