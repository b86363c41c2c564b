/*
 * Holds the video player activity's views: a relative root, the title bar and the media3
 * PlayerView. inflate builds all three from the layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.sytero.player.R;

/** Binding of R.layout.activity_video_player. */
public final class VideoPlayerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TitleBar titleBar;

    public final PlayerView playerView;

    public VideoPlayerBinding(RelativeLayout rootView, TitleBar titleBar, PlayerView playerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller attaches the root, for example as
        // content view.
        View root = inflater.inflate(R.layout.activity_video_player, null, false);
        // The cast throws unless the root is a RelativeLayout, and a missing id leaves its field
        // null.
        return new VideoPlayerBinding((RelativeLayout) root, root.findViewById(R.id.titleBar), root.findViewById(R.id.playerView));
    }
}
