/*
 * Declares the operations a download implementation offers over OkHttp types: starting, submitting
 * and cancelling requests, opening a response body or source, and closing.
 */
package app.net;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.ResponseBody;
import okio.Source;

public interface Downloader {
    void cancel();

    void close();

    Connection openConnection(boolean flag);

    long getContentLength(Route route);

    RealConnection getConnection();

    ResponseBody open(Request request, long length);

    Source resolve(Route route);

    void start();

    void submit(Request request);
}
