/*
 * Gives property-style reflective access to the pdfInfoResponse of a PreparePdfState, reporting
 * the owner class and the JVM getter signature, which returns an Async.
 */
package com.ss.android.ex.assessment

import com.ss.android.ex.assessment.viewmodel.PreparePdfState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Property reference to PreparePdfState.pdfInfoResponse
object PreparePdfInfoResponseProperty :
    PropertyReference1() {
  override val name: String
    get() = "pdfInfoResponse"
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PreparePdfState::class.java)
  override fun getSignature() = "getPdfInfoResponse()Lcom/airbnb/mvrx/Async;"
  /**
   * The cast throws ClassCastException when the receiver is not a PreparePdfState.
   */
  override fun get(receiver: Any?): Any? = (receiver as PreparePdfState).pdfInfoResponse
}
