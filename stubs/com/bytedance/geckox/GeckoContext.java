package com.bytedance.geckox;

/** Stand-in for the resource-package SDK's context type; the debug bridge only hands it to the optional debug tool. */
public class GeckoContext {
}
