// Stand-ins for the Godzilla SDK's cookie plug-in (the SDK is not served):
// named steps with nothing to patch under Robolectric.
package com.bytedance.platform.godzilla.a

import com.bytedance.platform.godzilla.plugin.BasePlugin

/** Cookie manager guard. */
class a_2 : BasePlugin() {
    override fun getName() = "CookieManagerPlugin"
}
