/*
 * Captures the generic type HeaderBean.LocationInfo so Gson can deserialize JSON into it.
 */
package app.core2;

import app.analytics.HeaderBean;
import com.google.gson.reflect.TypeToken;

public final class LocationInfoTypeToken extends TypeToken<HeaderBean.LocationInfo> {

}
