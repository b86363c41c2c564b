package app.net;

import app.http.Connection;
import app.http.Request;
import app.http.Route;
import app.net.proxy.TaskStats;
import app.response.ResponseBody;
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
