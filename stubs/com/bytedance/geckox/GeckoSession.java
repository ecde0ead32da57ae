package com.bytedance.geckox;

/** Stand-in for the resource-package SDK's update session type; the debug bridge only hands it to the optional debug tool. */
public class GeckoSession {
}
