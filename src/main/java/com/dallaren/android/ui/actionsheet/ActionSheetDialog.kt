package com.dallaren.android.ui.actionsheet

/**
 * Public concrete subclass, because ActionSheet's constructor is protected.
 */
class ActionSheetDialog : ActionSheet()
