package model;

import app.http.Request;
import app.http.Route;

/**
 * Plain immutable holder pairing a request with its route.
 */
public final class PairHolder {
    public final Request first;
    public final Route second;

    public PairHolder(Request first, Route second) {
        this.first = first;
        this.second = second;
    }
}
