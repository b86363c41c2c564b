package app.core2;

import app.analytics.HeaderBean;
import com.google.gson.reflect.TypeToken;

public final class ResultItem extends TypeToken<HeaderBean.LocationInfo> {

}
