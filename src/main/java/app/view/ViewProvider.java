/*
 * Single-method contract for any object that can hand out a View.
 */
package app.view;

import android.view.View;

public interface ViewProvider {

    View getView();

}
