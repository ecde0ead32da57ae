/*
 * Forwards every IAppConfig call to the object a_2.c returns; a null result throws.
 */
package com.dallaren.android.appcontext

import com.bytedance.news.common.service.manager.lookup.a_2

object AppConfigDelegate : IAppConfig by a_2.c(IAppConfig::class)!!
