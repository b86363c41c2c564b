/*
 * Retrofit service whose suspend call fetches an ApiRes wrapping AppConfig for one code with a GET
 * request.
 */
package app.net.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import app.api.ApiRes;
import app.api.AppConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdConfigApi {
    /**
     * Retrofit URL-encodes the code into the path segment by default.
     */
    @GET("/ad-api/config/by_code/{code}")
    @Nullable
    Object fetchConfigByCode(
    @Path("code") @NotNull String code,
    @NotNull Continuation<? super ApiRes<AppConfig>> continuation
);
}
