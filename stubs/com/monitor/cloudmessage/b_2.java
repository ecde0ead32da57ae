/*
 * Stand-in for the cloud-message SDK's config (SDK, not served; obfuscated name kept): the pull commands it
 * takes are served by the consumers registered through a_2.b.
 */
package com.monitor.cloudmessage;

public class b_2 {
}
