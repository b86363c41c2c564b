/*
 * Interface field, implicitly public static final: one NetClient for every caller.
 */
package app.net2;

import app.client.NetClient;

/**
 * 单例
 */
public interface NetConstants {
    NetClient sharedInstance = new NetClient();
}
