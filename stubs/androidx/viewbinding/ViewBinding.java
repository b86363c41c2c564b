// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, shipped with the Android Gradle
// Plugin on Google Maven, not served here): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
