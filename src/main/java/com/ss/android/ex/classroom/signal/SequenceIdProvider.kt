/*
 * Exposes a single string sequence id from any implementing type.
 */
package com.ss.android.ex.classroom.signal

interface SequenceIdProvider {
  val sequenceId: String
}
