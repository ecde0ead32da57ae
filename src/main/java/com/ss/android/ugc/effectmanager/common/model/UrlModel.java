/*
 * Holds a uri string together with a list of URL strings, and lets the pair travel as a Parcelable
 * or through Java serialization. The Parcel constructor reads fields in the same order
 * writeToParcel writes them. Several methods first ask PatchProxy whether the call should be
 * redirected, and if so they return its dispatched result instead of running their own body.
 */
package com.ss.android.ugc.effectmanager.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public class UrlModel implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected List<String> url_list;
    protected String uri;

    /**
     * Rebuilds instances through the Parcel constructor, unless PatchProxy reports a redirect for
     * createFromParcel, in which case the dispatched object is returned instead.
     */
    public static final Creator<UrlModel> CREATOR = new Creator<UrlModel>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public UrlModel createFromParcel(Parcel source) {
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 41104, new Class[]{Parcel.class}, UrlModel.class)) {
                return (UrlModel) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 41104, new Class[]{Parcel.class}, UrlModel.class);
            } else {
                return new UrlModel(source);
            }
        }

        public UrlModel[] newArray(int size) {
            return new UrlModel[size];
        }
    };

    public List<String> getUrlList() {
        return this.url_list;
    }

    public void setUrlList(List<String> url_list) {
        this.url_list = url_list;
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public UrlModel() {
    }

    public UrlModel(Parcel in) {
        // Reads in the order writeToParcel writes, list first and then uri. A null list written by
        // writeStringList comes back as null here.
        this.url_list = in.createStringArrayList();
        this.uri = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41102, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41102, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        dest.writeStringList(this.url_list);
        dest.writeString(this.uri);
    }

    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 41103, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 41103, new Class[0], String.class);
        }
        // Each URL becomes " [url] ", so ["a","b"] with uri "u" gives UrlModel{url_list= [a]  [b]
        // ', uri='u'}. A null list leaves that part empty, and a null uri prints as null.
        StringBuilder urls = new StringBuilder();
        if (this.url_list != null) {
            for (String str : this.url_list) {
                urls.append(" [");
                urls.append(str);
                urls.append("] ");
            }
        }
        return "UrlModel{url_list=" + urls.toString() + "', uri='" + this.uri + '\'' + '}';
    }
}
