// Stand-in for the response body source type of OkHttp's ExchangeCodec as Downloader names it; type only.
package app.response

interface ResponseResult
