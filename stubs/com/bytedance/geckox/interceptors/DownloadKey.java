/*
 * Stand-in for the resource-package SDK's full-package download step (SDK, not served): the pipeline
 * action whose input (the package's url and update package) the statistics read back.
 */
package com.bytedance.geckox.interceptors;

import android.net.Uri;
import android.util.Pair;

import com.bytedance.flow.Action;
import com.bytedance.geckox.model.UpdatePackage;

public abstract class DownloadKey extends Action<Pair<Uri, UpdatePackage>, Object> {
}
