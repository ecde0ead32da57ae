package com.ss.android.ex.tkclassroom.doc

import android.text.TextUtils

class ControlFlags {
    companion object {

        // Each position of the chairman control string is a flag; '1' means it is set.
        fun isChairmanControlAt36(chairmanControl: String): Boolean {
            // An empty string, or one shorter than 37 characters, yields false rather than
            // throwing; index 36 is the 37th character.
            return !TextUtils.isEmpty(chairmanControl) &&
                    chairmanControl.length > 36 &&
                    chairmanControl[36] == '1'
        }

        /**
         * Same rule at index 44, which needs at least 45 characters.
         */
        fun isChairmanControlAt44(chairmanControl: String): Boolean {
            return !TextUtils.isEmpty(chairmanControl) &&
                    chairmanControl.length > 44 &&
                    chairmanControl[44] == '1'
        }
    }
}
