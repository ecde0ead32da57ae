// Stand-ins for the Godzilla SDK's crash guard plug-ins (the SDK is not served): named steps with
// nothing to patch under Robolectric.
package com.bytedance.platform.godzilla.crash

import com.bytedance.platform.godzilla.plugin.BasePlugin

/** Content provider install failure guard. */
class a_2 : BasePlugin() {
    override fun getName() = "ProviderInstallFailPlugin"
}

/** SharedPreferences dead-object guard. */
class b_2 : BasePlugin() {
    override fun getName() = "SpDeadObjectPlugin"
}
