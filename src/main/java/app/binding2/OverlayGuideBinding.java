/*
 * Inflates the tools tab layout and resolves its nine required child views in a fixed nested
 * order, from the banner to the permission entry. The first null lookup ends the chain and throws
 * with that view's resource name, so a binding that is returned has every field non-null. The six
 * tiles are held as plain View, so callers can set listeners or visibility but need casts for
 * anything type-specific.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytero.player.R;

/**
 * Binding of the tools tab (layout fragment_overlay_guide): the picture-in-picture banner, the six feature tiles
 * and the picture-in-picture permission entry.
 */
public final class OverlayGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The banner container; the layout must keep a RelativeLayout here, or the lookup's assignment
     * fails with ClassCastException.
     */
    public final RelativeLayout overlayGuideLayout;
    /**
     * Typed ImageView, so callers can change its image without a cast.
     */
    public final ImageView overlayPermissionIcon;
    /**
     * This and the next five tile fields are typed View, so any view class in the layout fits
     * them.
     */
    public final View iconReplaceLayout;
    public final View syjcLayout;
    public final View passwordLayout;
    public final View backgroundEncryptLayout;
    public final View addImageLayout;
    public final View addVideoLayout;
    /**
     * The picture-in-picture permission entry, which is looked up last.
     */
    public final View overlayPermissionLayout;

    private OverlayGuideBinding(LinearLayout rootView, RelativeLayout overlayGuideLayout,
                                ImageView overlayPermissionIcon, View iconReplaceLayout, View syjcLayout,
                                View passwordLayout, View backgroundEncryptLayout, View addImageLayout,
                                View addVideoLayout, View overlayPermissionLayout) {
        this.rootView = rootView;
        this.overlayGuideLayout = overlayGuideLayout;
        this.overlayPermissionIcon = overlayPermissionIcon;
        this.iconReplaceLayout = iconReplaceLayout;
        this.syjcLayout = syjcLayout;
        this.passwordLayout = passwordLayout;
        this.backgroundEncryptLayout = backgroundEncryptLayout;
        this.addImageLayout = addImageLayout;
        this.addVideoLayout = addVideoLayout;
        this.overlayPermissionLayout = overlayPermissionLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OverlayGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is returned detached and its XML layout
        // params are not applied.
        View view = inflater.inflate(R.layout.fragment_overlay_guide, null, false);
        // id always holds the id of the lookup in progress, so after a failure the exception turns
        // it into a name; for example, a missing passwordLayout reports the passwordLayout name.
        int id = R.id.overlayGuideLayout;
        RelativeLayout overlayGuideLayout = ViewBindings.findChildViewById(view, id);
        if (overlayGuideLayout != null) {
            id = R.id.overlayPermissionIcon;
            ImageView overlayPermissionIcon = ViewBindings.findChildViewById(view, id);
            if (overlayPermissionIcon != null) {
                id = R.id.iconReplaceLayout;
                View iconReplaceLayout = ViewBindings.findChildViewById(view, id);
                if (iconReplaceLayout != null) {
                    id = R.id.syjcLayout;
                    View syjcLayout = ViewBindings.findChildViewById(view, id);
                    if (syjcLayout != null) {
                        id = R.id.passwordLayout;
                        View passwordLayout = ViewBindings.findChildViewById(view, id);
                        if (passwordLayout != null) {
                            id = R.id.backgroundEncryptLayout;
                            View backgroundEncryptLayout = ViewBindings.findChildViewById(view, id);
                            if (backgroundEncryptLayout != null) {
                                id = R.id.addImageLayout;
                                View addImageLayout = ViewBindings.findChildViewById(view, id);
                                if (addImageLayout != null) {
                                    id = R.id.addVideoLayout;
                                    View addVideoLayout = ViewBindings.findChildViewById(view, id);
                                    if (addVideoLayout != null) {
                                        id = R.id.overlayPermissionLayout;
                                        View overlayPermissionLayout = ViewBindings.findChildViewById(view, id);
                                        if (overlayPermissionLayout != null) {
                                            // The root cast assumes the layout's top element is a
                                            // LinearLayout; any other root type fails here with
                                            // ClassCastException.
                                            return new OverlayGuideBinding((LinearLayout) view, overlayGuideLayout,
                                                    overlayPermissionIcon, iconReplaceLayout, syjcLayout,
                                                    passwordLayout, backgroundEncryptLayout, addImageLayout,
                                                    addVideoLayout, overlayPermissionLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null, so no partly built binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
