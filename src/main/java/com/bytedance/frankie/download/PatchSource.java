/*
 * Supplies the list of available patches, and fetching it may throw any exception.
 */
package com.bytedance.frankie.download;

import com.bytedance.frankie.download.model.PatchInfo;

import java.util.List;

public abstract class PatchSource {

    public abstract List<PatchInfo> getPatchList()  throws Exception;
}
