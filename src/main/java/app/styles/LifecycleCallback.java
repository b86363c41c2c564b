package app.styles;

public interface LifecycleCallback {
    default void onReset() {
    }

    void onStart();
}
