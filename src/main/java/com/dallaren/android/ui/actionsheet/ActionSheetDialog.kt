/*
 * Concrete ActionSheet that makes the protected constructor publicly callable.
 */
package com.dallaren.android.ui.actionsheet

import android.content.Context

class ActionSheetDialog(context: Context) : ActionSheet(context)
