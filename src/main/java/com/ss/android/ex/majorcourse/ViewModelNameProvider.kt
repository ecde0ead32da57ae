/*
 * Returns the view model class's fully qualified JVM name, which is used as the view model key.
 */
package com.ss.android.ex.majorcourse

import kotlin.reflect.KClass

class ViewModelNameProvider(private val viewModelClass: KClass<*>): () -> String {
    override fun invoke(): String {
        return viewModelClass.java.name
    }
}
