package com.bytedance.http;

/** Stand-in for the maker's HTTP SDK hook that gathers a call's metrics once it ends. */
public interface Collectable {
    void doCollect();
}
