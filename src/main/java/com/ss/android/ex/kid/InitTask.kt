/*
 * Contract for a startup step whose whole setup runs in onCreate.
 */
package com.ss.android.ex.kid

interface InitTask {
  fun onCreate()
}
