// Stand-in for the connection type of OkHttp's ExchangeCodec (RealConnection) as Downloader names it;
// type only.
package app.net.proxy

interface TaskStats
