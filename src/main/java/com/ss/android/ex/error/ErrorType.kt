package com.ss.android.ex.error

/**
 * Why a recording or its evaluation failed: the engine could not start, the network failed, or
 * the engine or system reported an error.
 */
enum class ErrorType {
    INITERROR,
    NETERROR,
    SYSTEMERROR
}
