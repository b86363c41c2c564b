package app.constants;

import app.core2.CoreState;

/**
 * Holds constants only and is never instantiated.
 */
public abstract class StateConstants {
    public static final CoreState initialState = new CoreState(1);
}
