/*
 * Returns a when it is non-null, else b, which may itself be null.
 */
package com.ss.android.ex.apputil

fun <T> firstNonNull(a: T?, b: T?): T? =a ?: b
