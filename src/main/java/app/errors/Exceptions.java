/*
 * Holds an error code of zero and creates one NoMoreElementsException when the class is first
 * loaded.
 */
package app.errors;

public abstract class Exceptions {

    public static final int NO_MORE_ELEMENTS_CODE;

    static {
        NO_MORE_ELEMENTS_CODE = 0;
        new NoMoreElementsException("No further exceptions");
    }
}
