/*
 * Empty marker interface that declares no methods of its own.
 */
package com.dallaren.android.activity;


public interface ActivityMarker {
}
