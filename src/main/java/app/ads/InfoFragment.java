/*
 * Builds and fills an information screen. createBinding inflates its layout, requires six child
 * views to be present and wraps four of them in an InfoBinding. onViewCreated then sets the title
 * to a spanned text that contains the app's label and two highlighted pieces. It also attaches
 * delayed click actions, numbered 0 and 1, to the footer and subtitle.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.InfoBinding;
import strings.StringDecoder;
import app.privacy2.PolicyOwner;
import app.ui.ViewDelayClickKt;

public final class InfoFragment extends PolicyOwner<InfoBinding> {
    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(0x7F0D0082, null, false);
        // id is reassigned before every lookup. When a nested check fails, it still names the
        // first missing view for the exception below.
        int id = 0x7F0A00AB;
        LinearLayout cardRoot = ViewBindings.findChildViewById(view, id);
        
        if(cardRoot != null) {
            id = 0x7F0A014E;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            
            if(icon != null) {
                id = 0x7F0A02C1;
                TextView titleText = ViewBindings.findChildViewById(view, id);
                
                if(titleText != null) {
                    id = 0x7F0A02C6;
                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                    
                    if(subtitleText != null) {
                        id = 0x7F0A02CB;
                        TextView differenceText = ViewBindings.findChildViewById(view, id);
                        
                        if(differenceText != null) {
                            id = 0x7F0A02CC;
                            TextView footerText = ViewBindings.findChildViewById(view, id);
                            
                            if(footerText != null) {
                                // Reached only if all six lookups succeed. The card, icon and
                                // difference views are checked, but only the root and three text
                                // views are kept in the binding.
                                return new InfoBinding(((ConstraintLayout) view), titleText, subtitleText, footerText);
                            }
                        }
                    }
                }
            }
        }

        // The failure message ends with the missing view's full resource name, taken from the
        // remembered id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        
        // Starts empty so that if reading the app label throws, the text is still built, just
        // without the name.
        String appName = "";
        try {
            appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        catch(Throwable ignored) {
        }

        String secondaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
        String primaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The app label appears both before and after the primary and secondary pieces, and those
        // two pieces sit next to each other.
        String combined = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryText + "" + secondaryText + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName + "";
        
        int color = context.getColor(com.sytero.player.R.color.privacy_link);
        SpannableString span = SpannableString.valueOf(combined);
        // Both pieces are highlighted with the same color, read from the privacy_link resource.
        highlightPrimary(span, primaryText, color);
        highlightSecondary(span, secondaryText, color);

        com.bumptech.glide.UiUtils.setLinkText(this.getBinding().titleText, span);
        
        ViewDelayClickKt.delayClick(this.getBinding().footerText, new InfoClickAction(this, 0));
        ViewDelayClickKt.delayClick(this.getBinding().subtitleText, new InfoClickAction(this, 1));
    }
}
