// Stand-in for the effect-manager SDK (outside code, not served): the favourite list answer.
package com.ss.android.ugc.effectmanager.effect.model.net;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import java.util.ArrayList;
import java.util.List;

public class FetchFavoriteListResponse {
    public List<Effect> effects = new ArrayList<>();
}
