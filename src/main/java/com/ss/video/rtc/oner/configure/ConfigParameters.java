/*
 * Collects the connection and identity settings for a session in a fluent Builder, then copies
 * them into a ConfigParameters through build(). Each setter stores one value and returns the same
 * builder, so calls can be chained in any order before build(). Fields that are never set keep
 * Java defaults: null for strings and arrays, false for booleans. The resulting object's fields
 * are public and not final, so callers can still change them after building.
 */
package com.ss.video.rtc.oner.configure;

import java.util.Arrays;

public class ConfigParameters {
    public String providerAppId;
    public String providerToken;
    public String providerChannel;
    public String providerUserId;
    public String subSdk;
    public String traceId;
    public byte[] providerSign;
    public boolean enableInteractIntIdMode;
    public boolean useTestEnvironment;
    public String signalHost;
    public String[] apiHost;
    public boolean useGlobalServer;

    /**
     * Reached only through Builder.build(), and copies all twelve builder fields one by one. The
     * providerSign and apiHost arrays are copied by reference, so a later change to an array
     * passed into the builder also shows in every object built from it.
     */
    private ConfigParameters(Builder builder) {
        providerAppId = builder.providerAppId;
        providerToken = builder.providerToken;
        providerChannel = builder.providerChannel;
        providerUserId = builder.providerUserId;
        subSdk = builder.subSdk;
        traceId = builder.traceId;
        providerSign = builder.providerSign;
        enableInteractIntIdMode = builder.enableInteractIntIdMode;
        useTestEnvironment = builder.useTestEnvironment;
        signalHost = builder.signalHost;
        apiHost = builder.apiHost;
        useGlobalServer = builder.useGlobalServer;
    }

    /**
     * Prints only seven values: app id, token, channel, user id, sub SDK, trace id and the
     * interact id flag, plus the sign bytes through Arrays.toString, which prints "null" when no
     * sign was set. The useTestEnvironment, signalHost, apiHost and useGlobalServer fields are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "ConfigParameters{" +
                "providerAppId='" + providerAppId + '\'' +
                ", providerToken='" + providerToken + '\'' +
                ", providerChannel='" + providerChannel + '\'' +
                ", providerUserId='" + providerUserId + '\'' +
                ", subSdk='" + subSdk + '\'' +
                ", traceId='" + traceId + '\'' +
                ", enableInteractIntIdMode=" + enableInteractIntIdMode +
                ", providerSign=" + Arrays.toString(providerSign) +
                '}';
    }

    /**
     * The builder can be reused, since build() reads its current state each time. Calling build()
     * twice gives two separate objects that still share any array references.
     */
    public static class Builder {

        public String providerAppId;
        public String providerToken;
        public String providerChannel;
        public String providerUserId;
        public String subSdk;
        public String traceId;
        public byte[] providerSign;
        public boolean enableInteractIntIdMode;
        public boolean useTestEnvironment;
        public String signalHost;
        public String[] apiHost;
        public boolean useGlobalServer;

        public String getProviderAppId() {
            return providerAppId;
        }

        public Builder setProviderAppId(String providerAppId) {
            this.providerAppId = providerAppId;
            return this;
        }

        public String getProviderToken() {
            return providerToken;
        }

        public Builder setProviderToken(String providerToken) {
            this.providerToken = providerToken;
            return this;
        }

        public String getProviderChannel() {
            return providerChannel;
        }

        public Builder setProviderChannel(String providerChannel) {
            this.providerChannel = providerChannel;
            return this;
        }

        public String getProviderUserId() {
            return providerUserId;
        }

        public Builder setProviderUserId(String providerUserId) {
            this.providerUserId = providerUserId;
            return this;
        }

        public String getSubSdk() {
            return subSdk;
        }

        public Builder setSubSdk(String subSdk) {
            this.subSdk = subSdk;
            return this;
        }

        public String getTraceId() {
            return traceId;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public byte[] getProviderSign() {
            return providerSign;
        }

        /**
         * Keeps the caller's array itself rather than a copy.
         */
        public Builder setProviderSign(byte[] sign) {
            providerSign = sign;
            return this;
        }

        /**
         * The accessor names say InteractIdMode, but the field they read and write is
         * enableInteractIntIdMode.
         */
        public boolean isEnableInteractIdMode() {
            return enableInteractIntIdMode;
        }

        public Builder setEnableInteractIdMode(boolean enableInteractIntIdMode) {
            this.enableInteractIntIdMode = enableInteractIntIdMode;
            return this;
        }

        /**
         * Unlike the other setters this one has no "set" prefix, but it still returns the builder,
         * so it can sit anywhere in a chain.
         */
        public Builder useTestEnvironment(boolean useTestEnvironment) {
            this.useTestEnvironment = useTestEnvironment;
            return this;
        }

        public boolean isUseTestEnvironment() {
            return useTestEnvironment;
        }

        public Builder setSignalHost(String signalHost) {
            this.signalHost = signalHost;
            return this;
        }

        public String getSignalHost() {
            return signalHost;
        }

        public Builder setApiHost(String[] apiHost) {
            this.apiHost = apiHost;
            return this;
        }

        public String[] getApiHost() {
            return apiHost;
        }

        public Builder setUseGlobalServer(boolean useGlobalServer) {
            this.useGlobalServer = useGlobalServer;
            return this;
        }

        public boolean isUseGlobalServer() {
            return useGlobalServer;
        }

        /**
         * Each call returns a new instance built from the values set so far.
         */
        public ConfigParameters build() {
            return new ConfigParameters(this);
        }
    }
}
