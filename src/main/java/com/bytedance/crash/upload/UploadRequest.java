/*
 * Describes one upload request: target URL, method, compress and encrypt flags, and the raw body
 * bytes, assembled through Builder.
 */
package com.bytedance.crash.upload;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UploadRequest {
    public String mUrl;

    public String mMethod;
    public boolean mCompress;
    public boolean mEncrypt;

    public byte[] mBody;

    /**
     * Chained setters store values, and build copies them into a fresh UploadRequest, so one
     * Builder can produce several requests.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String mUrl;

        private String mMethod;
        private boolean mCompress;
        private boolean mEncrypt;

        private byte[] mBody;

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder setCompress(boolean setCompress) {
            this.mCompress = setCompress;
            return this;
        }

        public Builder setEncrypt(boolean setEncrypt) {
            this.mEncrypt = setEncrypt;
            return this;
        }

        public Builder setBody(byte[] body) {
            this.mBody = body;
            return this;
        }

        public UploadRequest build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4624, new Class[0], UploadRequest.class)) {
                return (UploadRequest) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4624, new Class[0], UploadRequest.class);
            }

            UploadRequest req = new UploadRequest();
            req.mUrl = mUrl;
            req.mMethod = mMethod;
            req.mCompress = mCompress;
            req.mEncrypt = mEncrypt;
            // Only the array reference is assigned, so every request built from this Builder
            // shares one body array and later edits to it show in all of them.
            req.mBody = mBody;
            return req;
        }
    }
}
