package app.ads;

import app.state.BaseState;

public final class ItemState extends BaseState {
    public final int index;

    public ItemState(int index) {
        super();
        this.index = index;
    }
}
