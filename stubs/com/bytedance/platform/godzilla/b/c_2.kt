// Stand-in for the Godzilla SDK's event (the SDK is not served): what a plug-in caught and where.
package com.bytedance.platform.godzilla.b

class c_2(@JvmField val name: String, @JvmField val throwable: Throwable?)
