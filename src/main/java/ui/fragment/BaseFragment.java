/*
 * Base for fragments that inflate a subclass layout, take their ImmersionBar from the hosting
 * activity and report visibility changes to a lazily created LazyLoadDelegate. Each visibility or
 * lifecycle callback works out visibility from the delegate's ready flag, the hidden state and the
 * user-visible hint, then passes it to setVisible. onPause always reports not visible.
 */
package ui.fragment;

import app.ads.AdapterFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;

import lazyload.LazyLoadDelegate;

public abstract class BaseFragment extends Fragment implements ImmersionBarHost, immersion.ImmersionBarProvider, lazyload.LazyLoadHost {
    /**
     * Created on first use, and every caller casts the value to LazyLoadDelegate.
     */
    public final Lazy lazyVisibility = LazyKt.lazy(new AdapterFactory(7, this));

    @Override
    public final ImmersionBar getImmersionBar() {
        immersion.ImmersionBarProvider immersionBarProvider = null;
        FragmentActivity activity = getActivity();
        // Returns null when the activity does not provide one, so onImmersionBarReady may receive
        // null.
        if (activity instanceof immersion.ImmersionBarProvider) {
            immersionBarProvider = (immersion.ImmersionBarProvider) activity;
        }
        if (immersionBarProvider != null) {
            return immersionBarProvider.getImmersionBar();
        }

        return null;
    }

    public void onImmersionBarReady(ImmersionBar immersionBar) {
    }

    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the fragment's own getLayoutInflater rather than the inflater argument.
        return inflateContent(getLayoutInflater(), viewGroup);
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        LazyLoadDelegate delegate = (LazyLoadDelegate)lazyVisibility.getValue();
        // Visible only when the delegate is ready, the fragment is now shown and the user-visible
        // hint is set. For example, hiding (z true) always gives false.
        delegate.setVisible(delegate.ready && !z && delegate.fragment.getUserVisibleHint(), true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((LazyLoadDelegate)lazyVisibility.getValue()).setVisible(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LazyLoadDelegate delegate = (LazyLoadDelegate)lazyVisibility.getValue();
        Fragment fragment = delegate.fragment;
        // Only fragments with no parent work out visibility here, and unlike the other callbacks
        // this check leaves out the ready flag.
        if (fragment.getParentFragment() == null) {
            delegate.setVisible(!fragment.isHidden() && fragment.getUserVisibleHint(), true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onImmersionBarReady(getImmersionBar());
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        LazyLoadDelegate delegate = (LazyLoadDelegate)lazyVisibility.getValue();
        // Same rule as onHiddenChanged, with z as the new hint value.
        delegate.setVisible(delegate.ready && !delegate.fragment.isHidden() && z, true);
    }

    public abstract int getLayoutId();
}
