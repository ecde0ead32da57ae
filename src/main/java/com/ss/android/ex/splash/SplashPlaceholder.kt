/*
 * Declares an empty class that has no members or behavior.
 */
package com.ss.android.ex.splash

class SplashPlaceholder
