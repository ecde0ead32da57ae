package com.bytedance.rpc.serialize;

/** Stand-in for the RPC SDK's serialized body part: name, content type, bytes and an optional file name. */
public class DataPart {
    public String mName;
    public String mContentType;
    public byte[] mData;
    public String mFileName;

    public DataPart(String name, String contentType, byte[] data, String fileName) {
        mName = name;
        mContentType = contentType;
        mData = data;
        mFileName = fileName;
    }
}
