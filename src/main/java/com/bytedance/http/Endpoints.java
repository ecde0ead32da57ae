/*
 * Wraps a fixed URL string in an Endpoint whose getUrl always returns that string; every endpoint
 * made by fromUrl carries the name "default".
 */
package com.bytedance.http;

public final class Endpoints {

    public static Endpoint fromUrl(String url) {
        return new DefaultEndpoint(url, "default");
    }

    private static class DefaultEndpoint implements Endpoint {
        private final String url;
        private final String name;

        DefaultEndpoint(String url, String name) {
            this.url = url;
            this.name = name;
        }

        @Override
        public String getUrl() {
            return url;
        }

    }
}
