package ui.fragment;

import com.gyf.immersionbar.ImmersionBar;

/** A fragment told when its screen's status-bar styling is ready. */
public interface ImmersionBarHost {
    void onImmersionBarReady(ImmersionBar immersionBar);
}
