/*
 * Stand-in for the crash-guard SDK's base of its proxy injectors (SDK, not served); the injectors
 * themselves (the project's ServiceCacheInjector) do the work.
 */
package com.bytedance.platform.godzilla.crash.boostcrash.proxy;

public abstract class ProxyHandlerRegistry {
}
