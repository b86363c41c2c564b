package app.net;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Route;
import app.net.proxy.TaskStats;
import okhttp3.ResponseBody;
import app.response.ResponseResult;

public interface Downloader {
    void cancel();

    void close();

    Connection openConnection(boolean flag);

    long getContentLength(Route route);

    TaskStats getStats();

    ResponseBody open(Request request, long length);

    ResponseResult resolve(Route route);

    void start();

    void submit(Request request);
}
