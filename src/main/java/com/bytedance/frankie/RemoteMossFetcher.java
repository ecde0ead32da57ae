/*
 * Runs as a background task that asks the server for the patch list and hands the result back
 * through RemoteFetchCallback. It posts a gzip JSON body with an empty "patch" array and a debug
 * flag, then reads data.patch. The raw array JSON is passed on first; after that, each entry not
 * marked offline becomes a PatchInfo and the list goes to onFetchInfos. At most two attempts are
 * made.
 */
package com.bytedance.frankie;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frankie.download.model.PatchInfo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RemoteMossFetcher extends com.bytedance.frameworks.baselib.network.dispatcher.ManagedTask {
    interface RemoteFetchCallback {
        void onRemoteConfigJson(String json);

        void onFetchInfos(List<PatchInfo> fetchInfos);
    }

    private RemoteFetchCallback callback;

    RemoteMossFetcher(RemoteFetchCallback callback) {
        super("RemoteMossFetcher", com.bytedance.frameworks.baselib.network.dispatcher.Prioritized.Priority.NORMAL);
        this.callback = callback;
    }

    @Override
    public void run() {
        Throwable throwable;
        // A second pass happens only when the first throws. Both a successful response and an
        // empty one return after a single pass.
        for (int i = 0; i < 2; i++) {
            try {
                // Without a network the task ends at once, with no retry and no callback.
                if (!NetworkUtils.isNetworkAvailable(FrankieManager.getInstance().application)) {
                    return;
                }
                JSONObject params = new JSONObject();
                JSONArray uids = new JSONArray();
                params.put("patch", uids);
                params.put("debug", isDebugMode() ? 1 : 0);
                String url = FrankieUrls.getBaseUrl();
                String response = FrankieManager.getInstance().config.sendRequest(1024 * 1024 * 32,
                        url, params.toString().getBytes(), NetworkUtils.CompressType.GZIP,
                        "application/json; charset=utf-8");
                Logger.d("Frankie", "server response " + response);
                if (!StringUtils.isEmpty(response)) {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "data" object throws and leads to a retry. A missing "patch" array
                    // makes handleRemoteData return without calling onFetchInfos.
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray patchArr = data.optJSONArray("patch");
                    if (callback != null && patchArr != null) {
                        callback.onRemoteConfigJson(patchArr.toString());
                    }
                    handleRemoteData(patchArr);
                }
                return;
            } catch (Throwable th) {
                throwable = th;
                Log.e("Frankie", "get remote moss config failed: ", throwable);
            }
        }
    }

    private void handleRemoteData(JSONArray patchArr) {
        // A null array means no callback at all, while an empty array still delivers an empty list
        // to onFetchInfos.
        if (FrankieManager.getInstance().application == null || patchArr == null) {
            return;
        }
        List<PatchInfo> fetchInfos = new ArrayList<>();
        if (patchArr.length() > 0) {
            for (int i = 0; i < patchArr.length(); i++) {
                // A malformed entry is logged and skipped, and the remaining entries are still
                // parsed.
                try {
                    JSONObject jsonObject = patchArr.getJSONObject(i);
                    if (jsonObject != null) {
                        boolean isOffline = jsonObject.optBoolean("offline");
                        if (!isOffline) {
                            String url = jsonObject.optString("url");
                            String md5 = jsonObject.optString("md5");
                            boolean isSupportSubProcess = jsonObject.optBoolean("support_sub_process");
                            JSONArray urlList = jsonObject.optJSONArray("backup_urls");
                            // The primary url comes first and the backups follow in order. For
                            // example, url "u" with backups ["b1","b2"] gives ["u","b1","b2"],
                            // which is URL-encoded as a single string.
                            JSONArray array = new JSONArray();
                            array.put(url);
                            if (urlList != null && urlList.length() > 0) {
                                for (int j = 0; j < urlList.length(); j++) {
                                    array.put(urlList.get(j));
                                }
                            }
                            String urlsEncode = URLEncoder.encode(array.toString(), "UTF-8");
                            // Every entry takes the update version code from the config, not a
                            // value from the response.
                            fetchInfos.add(new PatchInfo(FrankieManager.getInstance()
                                    .config.getUpdateVersionCode(), urlsEncode, md5,
                                    isSupportSubProcess));
                        }
                    }
                } catch (Exception e) {
                    Log.e("Frankie", "parse handleRemoteData json failed.", e);
                }
            }
        }
        if (callback != null) {
            callback.onFetchInfos(fetchInfos);
        }
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application's flags and falls back to false on any
     * exception, such as a null application.
     */
    private boolean isDebugMode() {
        try {
            return (FrankieManager.getInstance().application.getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE) !=0;
        } catch (Exception e) {
            return false;
        }
    }
}
