package app.core2;

public abstract class DefaultFormats {

    public static final AppLifecycleTracker defaultFormat = new AppLifecycleTracker(0);

}
