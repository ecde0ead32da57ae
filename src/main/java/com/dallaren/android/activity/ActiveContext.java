/*
 * Lets a context report whether it is currently active.
 */
package com.dallaren.android.activity;

public interface ActiveContext {
    boolean isActive();
}
