/*
 * Bundles a FragmentManager with a factory that builds a Fragment from a string tag, plus a
 * mutable current tag.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

public final class FragmentBridge {
    /**
     * Starts null; the constructor leaves it unset.
     */
    public String currentTag;
    public final FragmentManager fragmentManager;
    public final Function1<String, Fragment> fragmentFactory;

    public FragmentBridge(FragmentManager fragmentManager,
                          Function1<String, Fragment> fragmentFactory) {
        this.fragmentManager = fragmentManager;
        this.fragmentFactory = fragmentFactory;
    }
}
