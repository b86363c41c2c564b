/*
 * Carries AdLauncher.checkAndShow's state across its suspension and calls it again when resumed.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of AdLauncher.checkAndShow: keeps its state between the two shows.
 */
public final class CheckAndShowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AdLauncher launcher;
    private final AdLauncher owner;

    public CheckAndShowContinuation(AdLauncher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so checkAndShow reuses this
        // object's label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.checkAndShow(this);
    }
}
