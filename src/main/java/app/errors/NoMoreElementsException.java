package app.errors;

/**
 * Throwable that never captures a stack trace.
 */
public final class NoMoreElementsException extends Throwable {

    /**
     * Returns without calling super, so no stack is walked, which keeps construction cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public NoMoreElementsException(String detailMessage) {
        super(detailMessage);
    }

}
