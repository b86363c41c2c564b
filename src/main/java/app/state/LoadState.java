/*
 * Four load-more states, in ordinal order Complete, Loading, Fail, End.
 */
package app.state;

/**
 * 加载更多状态
 */
public enum LoadState {
    Complete,
    Loading,
    Fail,
    End,
}
