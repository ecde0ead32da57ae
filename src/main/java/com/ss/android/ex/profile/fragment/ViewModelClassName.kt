/*
 * Returns a view model class's fully qualified JVM name, in the () -> String shape that
 * ActivityViewModelProvider takes as its key factory.
 */
package com.ss.android.ex.profile.fragment

import kotlin.reflect.KClass

class ViewModelClassName(private val viewModelClass: KClass<*>) : () -> String {
    override fun invoke(): String {
        return viewModelClass.java.name
    }

}
