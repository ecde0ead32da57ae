/*
 * Groups the URLs of one document resource's alternative forms.
 */
package com.ss.android.ex.tkclassroom.whiteboard;

/**
 * 文档资源url
 *
 */

public class ResourceUrls {
    public String url;

    public String htmlUrl;

    public String imageUrl;

    public String swfUrl;

    public String thumbnailUrl;

    public String pdfUrl;


}
