// Stand-ins for the Godzilla SDK's SharedPreferences and cookie plug-ins (the SDK is not served):
// named steps with nothing to patch under Robolectric.
package com.bytedance.platform.godzilla.a

import com.bytedance.platform.godzilla.plugin.BasePlugin

/** Cookie manager guard. */
class a_2 : BasePlugin() {
    override fun getName() = "CookieManagerPlugin"
}

/** SharedPreferences apply-blocking guard. */
class b_2 : BasePlugin() {
    override fun getName() = "SpBlockPlugin"
}
