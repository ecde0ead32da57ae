/*
 * Holder for a request's status code and JSON body.
 */
package com.bytedance.apm.upload;

import org.json.JSONObject;

public class HttpResponse {

    public int statusCode;
    public JSONObject body;

}
