/*
 * A checked exception whose message is the given class's string form followed by "is not
 * supported".
 */
package exception;

public final class NotSupportedException extends Exception {
    public NotSupportedException(Class<?> cls) {
        super(cls + " is not supported");
    }
}
