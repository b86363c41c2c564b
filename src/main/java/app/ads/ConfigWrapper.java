package app.ads;

import app.core.CoreConfig;

/**
 * 封装 CoreConfig。
 */
public final class ConfigWrapper {
    public final CoreConfig config;

    public ConfigWrapper(CoreConfig config) {
        this.config = config;
    }
}
