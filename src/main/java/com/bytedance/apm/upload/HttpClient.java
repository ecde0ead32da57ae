/*
 * Transport UploadManager stores for sending a byte payload to a URL.
 */
package com.bytedance.apm.upload;

public interface HttpClient {

    HttpResponse request(String url, byte[] content);

}
