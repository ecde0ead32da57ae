/*
 * Receives either the FetchFavoriteListResponse of a favorites request on success, or an
 * EffectError describing the failure.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.effect.model.net.FetchFavoriteListResponse;

public interface FavoriteListListener {
    void onFailed(EffectError effectError);

    void onSuccess(FetchFavoriteListResponse fetchFavoriteListResponse);
}
