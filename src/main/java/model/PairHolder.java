/*
 * Holds an OkHttp Request and a Route together as one immutable value.
 */
package model;

import okhttp3.Request;
import okhttp3.Route;

public final class PairHolder {
    public final Request first;
    public final Route second;

    public PairHolder(Request first, Route second) {
        this.first = first;
        this.second = second;
    }
}
