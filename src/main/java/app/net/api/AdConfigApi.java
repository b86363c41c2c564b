package app.net.api;

import O2.f_2;
import O2.s;

import app.api.ApiRes;
import app.api.AppConfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdConfigApi {
    @f_2("/ad-api/config/by_code/{code}")
    @Nullable
    Object fetchConfigByCode(
    @s("code") @NotNull String code,
    @NotNull Continuation<? super ApiRes<AppConfig>> continuation
);
}
