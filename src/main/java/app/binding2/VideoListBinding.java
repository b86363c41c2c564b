/*
 * Holds the views of the video list fragment: a relative root, a title bar view, the list and a
 * linear layout. inflate builds all four from the layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytero.player.R;

/** Binding of R.layout.fragment_video_list: layout is the empty view. */
public final class VideoListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final View titleBar;

    public final RecyclerView recyclerView;

    public final LinearLayout layout;

    public VideoListBinding(RelativeLayout rootView, View titleBar, RecyclerView recyclerView, LinearLayout layout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.layout = layout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VideoListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own root. Its
        // XML layout_ attributes are ignored until it is added to a parent.
        View root = inflater.inflate(R.layout.fragment_video_list, null, false);
        // The cast throws if the layout's root is not a RelativeLayout. Each lookup returns null
        // when its id is absent, leaving that field null.
        return new VideoListBinding((RelativeLayout) root, root.findViewById(R.id.titleBar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.layout));
    }
}
