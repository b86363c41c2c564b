package app.constants;

/** Marker of the listeners the foreground tracker calls. */
public interface StateListener {}
