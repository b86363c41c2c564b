package immersion;

import com.gyf.immersionbar.ImmersionBar;

/** A screen that owns the status-bar styling its fragments use. */
public interface ImmersionBarProvider {
    /**
     * BaseActivity returns ImmersionBar.with(this).
     */
    ImmersionBar getImmersionBar();
}
