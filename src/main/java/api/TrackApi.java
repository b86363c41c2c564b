package api;

import app.analytics.AppBatchItem;
import app.analytics.ApiResponse;
import app.analytics.HeaderBean;
import app.analytics.OkBean;
import app.analytics.RegisterBean;
import app.analytics.TrackEventParam;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 打点 API
 */
public interface TrackApi {

    /**
     * 上传应用信息
     */
    @PUT("/w-api/track/app/batch")
    @Nullable
    Object uploadAppBatch(@Body @NotNull List<AppBatchItem> items, @NotNull Continuation<? super ApiResponse<OkBean>> continuation);

    /**
     * 上传事件信息
     */
    @POST("/w-api/track/event/batch")
    @Nullable
    Object uploadEventBatch(@Body @NotNull List<TrackEventParam> items, @NotNull Continuation<? super ApiResponse<OkBean>> continuation);

    /**
     * 注册设备
     */
    @POST("/w-api/client/device")
    @Nullable
    Object registerDevice(@Body @NotNull HeaderBean headerBean, @NotNull Continuation<? super ApiResponse<RegisterBean>> continuation);
}
