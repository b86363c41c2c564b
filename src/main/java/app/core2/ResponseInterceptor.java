/*
 * An OkHttp interceptor that normalises JSON API responses. intercept proceeds with the request,
 * then readJsonBody peeks the body, Base64-decodes and AES/CBC-decrypts it unless
 * AppContextProvider.skipDecryption is set, and parses it as a JSON object. The real HTTP status
 * is written into "httpCode" and the response is rebuilt with the plain JSON as its body. Failed
 * responses get status 200, while successful ones keep their status and gain "code" and "message"
 * fields. Whenever the body cannot be read, decrypted or parsed, the original response goes back
 * unchanged.
 */
package app.core2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import kotlin.text.Charsets;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseInterceptor implements Interceptor {
    /**
     * Shared instance; the class keeps no fields, so one object can serve every client.
     */
    public static final ResponseInterceptor INSTANCE = new ResponseInterceptor();

    public ResponseInterceptor() {
    }

    // Decrypts (unless disabled) and parses the body as a JSON object; null on any failure.
    public static JsonObject readJsonBody(Response response) {

        try {
            // Peeked, so the response keeps its own body for the caller when this fails.
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            String bodyStr;
            // Long.MAX_VALUE in the peek above lets the whole body be copied whatever its size.
            if (body != null) {
                byte[] bytes = body.bytes();
                if (!AppContextProvider.skipDecryption) {
                    try {
                        // The body must be Base64 text without line wraps; decoding gives the
                        // ciphertext that doFinal turns into UTF-8 JSON bytes.
                        byte[] decodeBytes = Base64.decode(bytes, Base64.NO_WRAP);
                        // IV and key are both built from the same fixed string, so the server must
                        // encrypt with that same pair.
                        IvParameterSpec ivParameterSpec = new IvParameterSpec("PLACEHOLDER_KEY!".getBytes());
                        SecretKeySpec secretKey = new SecretKeySpec("PLACEHOLDER_KEY!".getBytes(), "AES");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
                        bytes = cipher.doFinal(decodeBytes);
                    }catch(Exception ex) {
                        ex.printStackTrace();
                        // A null array makes the String constructor below throw, and the outer
                        // catch then turns that into a null result.
                        bytes = null;
                    }
                }

                bodyStr = new String(bytes, Charsets.UTF_8);
            } else {
                bodyStr = "";
            }

            // Logged after decryption, so the debug log shows the plain JSON text.
            if (AppContextProvider.debugLogging) {
                AppContextProvider.INSTANCE.logChunked("<<<<<<response>>>>>> "+bodyStr);
            }

            // If parsing fails, or yields something other than an object, the method ends up
            // returning null.
            JsonElement parseResult = JsonParser.parseString(bodyStr);
            if (parseResult instanceof JsonObject) {
                return (JsonObject) parseResult;
            } else {
                // Arrays or primitives such as [1,2] land here and reach the caller as null
                // through the catch below.
                throw new IllegalStateException("Not a JSON Object: " + parseResult);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    // Rewrites responses so that callers always see HTTP 200 with the real status in "httpCode".
    @Override
    public final Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());
        Response result;
        boolean isSuccessful;
        int httpCode;
        JsonObject json;

        // If the status check throws, the response is passed on untouched.
        try {
            isSuccessful = response.isSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            return response;
        }

        httpCode = response.code();

        try {
            if (isSuccessful) {
                json = ResponseInterceptor.readJsonBody(response);
                // An unreadable body leaves the response exactly as it came, original status
                // included.
                if (json == null) {
                    return response;
                }
                // add replaces any keys of the same name the server already sent, so these three
                // values always win.
                json.add("code", new JsonPrimitive(200));
                json.add("httpCode", new JsonPrimitive(httpCode));
                json.add("message", new JsonPrimitive("OK"));
                // Here the original 2xx status is kept; the new body is created with no media
                // type.
                result = response.newBuilder().body(ResponseBody.create(json.toString(), null)).build();
            } else if (httpCode == 401) {
                json = ResponseInterceptor.readJsonBody(response);
                if (json == null) {
                    return response;
                }
                json.add("httpCode", new JsonPrimitive(httpCode));
                // For example, a 401 with body {"msg":"x"} becomes a 200 response with
                // {"msg":"x","httpCode":401}.
                result = response.newBuilder().code(200).body(ResponseBody.create(json.toString(), null)).build();
            } else {
                json = ResponseInterceptor.readJsonBody(response);
                if (json == null) {
                    return response;
                }
                json.add("httpCode", new JsonPrimitive(httpCode));
                // For example, a 500 with body {"error":1} becomes a 200 response with
                // {"error":1,"httpCode":500}.
                result = response.newBuilder().code(200).body(ResponseBody.create(json.toString(), null)).build();
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return response;
        }

    }
}
