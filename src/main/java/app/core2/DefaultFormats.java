package app.core2;

public abstract class DefaultFormats {

    public static final ActivityTracker defaultFormat = new ActivityTracker(0);

}
