package com.zenlafen.ttreader.reader;

import android.content.Context;

import java.lang.reflect.Method;

public class ReaderFactory {

    /**
     * Only xls, xlsx and pdf map to a creator, matched case-insensitively. Any other format, or
     * null, yields null.
     */
    public static FormatReader createReader(Context context, String format) {
        FormatReader reader = null;

        if ("xlsx".equalsIgnoreCase(format) || "xls".equalsIgnoreCase(format)) {
            reader = instantiateReader(context, "com.bytedance.lynx.ttoffice.TTExcelReaderCreator");
        } else if ("pdf".equalsIgnoreCase(format)) {
            reader = instantiateReader(context, "com.bytedance.lynx.ttpdf.TTPdfReaderCreator");
        }

        return reader;
    }

    /**
     * The creator class must expose a static create(Context) that returns a FormatReader. A missing
     * class or method, or a wrong return type, throws and yields null.
     */
    private static FormatReader instantiateReader(Context context, String readerCreator) {
        FormatReader reader = null;

        try {
            Class<?> creatorClass = Class.forName(readerCreator);
            if (creatorClass != null) {
                Method method = creatorClass.getMethod("create", Context.class);
                if (method != null) reader = (FormatReader)method.invoke(null, context);
            }
        } catch (Exception ignored) {
        }

        return reader;
    }
}
