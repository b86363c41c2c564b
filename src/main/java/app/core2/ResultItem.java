package app.core2;

import app.analytics.HeaderBean;
import wrapper.DataWrapper;

public final class ResultItem extends DataWrapper<HeaderBean.LocationInfo> {

}
