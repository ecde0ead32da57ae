package com.bytedance.rpc;

import com.bytedance.rpc.serialize.DataPart;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RPC SDK's per-call context (not served): createConfig() gives the values of one
 * request (path template parameters, query, headers, form fields, files and raw data parts).
 */
public class RpcContext {
    public Config createConfig() {
        return new Config();
    }

    public static class Config {
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> mQueryParams = new LinkedHashMap<>();
        public final Map<String, String> mHeaders = new LinkedHashMap<>();
        public final Map<String, String> mFormFields = new LinkedHashMap<>();
        public final Map<String, File> mFiles = new LinkedHashMap<>();
        public final List<DataPart> mData = new ArrayList<>();

        /** A url-encoded form: form fields and nothing else in the body. */
        public boolean isForm() {
            return !mFormFields.isEmpty() && mFiles.isEmpty() && mData.isEmpty();
        }

        /** A multipart body: files, or form fields together with data parts. */
        public boolean isMultipart() {
            return !mFiles.isEmpty() || (!mFormFields.isEmpty() && !mData.isEmpty());
        }
    }
}
