/*
 * Holds one AppConfig reference, fixed when the wrapper is built.
 */
package app.ads;

import app.core.AppConfig;

/**
 * 封装 AppConfig。
 */
public final class ConfigWrapper {
    public final AppConfig config;

    public ConfigWrapper(AppConfig config) {
        this.config = config;
    }
}
