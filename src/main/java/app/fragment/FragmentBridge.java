package app.fragment;

import app.ads.ActionLambda;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

public final class FragmentBridge {
    public String tag;
    public final FragmentManager fragmentManager;
    public final Function1 callback;

    public FragmentBridge(FragmentManager fragmentManager,
                          ActionLambda callback) {
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }
}
