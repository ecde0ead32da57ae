/*
 * Stand-in for the vendor library class that the app's class preloading loads ahead of first use (not
 * served); nothing else is called on it.
 */
package com.vendor.lib;

public final class PreloadTarget {
    private PreloadTarget() {
    }
}
