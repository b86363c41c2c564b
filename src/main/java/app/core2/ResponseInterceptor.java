package app.core2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import json.JsonMap;
import json.JsonNode;
import json.JsonValue;

import kotlin.text.Charsets;

import collect.OrderedMap;

import http.BodyFactory;
import app.http.Connection;
import http.HttpBody;
import http.HttpChain;
import http.HttpInterceptor;
import app.http.Route;

import net.ChainImpl;

import parsing.StringDecoder;

public final class ResponseInterceptor implements HttpInterceptor {
    public static final ResponseInterceptor INSTANCE = new ResponseInterceptor();

    public ResponseInterceptor() {
    }

    // Decrypts (unless disabled) and parses the body as a JSON object; null on any failure.
    public static JsonMap readJsonBody(Route response) {

        try {
            HttpBody body = response.body;
            String bodyStr;
            if (body != null) {
                byte[] bytes = body.bytes();
                if (!AppContextProvider.skipDecryption) {
                    try {
                        byte[] decodeBytes = Base64.decode(bytes, Base64.NO_WRAP);
                        IvParameterSpec ivParameterSpec = new IvParameterSpec("PLACEHOLDER_KEY!".getBytes());
                        SecretKeySpec secretKey = new SecretKeySpec("PLACEHOLDER_KEY!".getBytes(), "AES");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        cipher.init(2, secretKey, ivParameterSpec);
                        bytes = cipher.doFinal(decodeBytes);
                    }catch(Exception ex) {
                        ex.printStackTrace();
                        bytes = null;
                    }
                }

                bodyStr = new String(bytes, Charsets.UTF_8);
            } else {
                bodyStr = "";
            }

            if (AppContextProvider.debugEnabled) {
                AppContextProvider.debugPrint("<<<<<<response>>>>>> "+bodyStr);
            }

            JsonNode parseResult = StringDecoder.parse(bodyStr);
            if (parseResult instanceof JsonMap) {
                return (JsonMap) parseResult;
            } else {
                throw new IllegalStateException("Not a JSON Object: " + parseResult);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    // Rewrites responses so that callers always see HTTP 200 with the real status in "httpCode".
    @Override
    public final Route intercept(HttpChain chain) {

        ChainImpl download = (ChainImpl) chain;
        Route response = download.proceed(download.request);
        Route result;
        boolean isSuccessful;
        int httpCode;
        JsonMap json;

        try {
            isSuccessful = response.isSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            return response;
        }

        httpCode = response.code;

        try {
            if (isSuccessful) {
                json = ResponseInterceptor.readJsonBody(response);
                if (json == null) {
                    return response;
                }
                OrderedMap res = json.members;

                res.put("code", new JsonValue(200));
                res.put("httpCode", new JsonValue(httpCode));
                res.put("message", new JsonValue("OK"));
                Connection conn = response.newBuilder();
                BodyFactory smaa = HttpBody.Companion;
                String str = json.toString();
                conn.body = BodyFactory.create(str, null);
                result = conn.build();
            } else if (httpCode == 401) {
                json = ResponseInterceptor.readJsonBody(response);
                if (json == null) {
                    return response;
                }
                JsonValue tt = new JsonValue(httpCode);

                json.members.put("httpCode", tt);

                Connection conn = response.newBuilder();
                conn.code = 200;
                BodyFactory s_ = HttpBody.Companion;
                String str = json.toString();
                conn.body = BodyFactory.create(str, null);
                result = conn.build();
            } else {
                json = ResponseInterceptor.readJsonBody(response);
                if (json == null) {
                    return response;
                }
                JsonValue tt = new JsonValue(httpCode);

                json.members.put("httpCode", tt);
                Connection conn = response.newBuilder();
                conn.code = 200;
                BodyFactory smaa = HttpBody.Companion;
                String str = json.toString();
                conn.body = BodyFactory.create(str, null);
                result = conn.build();
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return response;
        }

    }
}
