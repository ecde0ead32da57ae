/*
 * Stand-in for the resource-package SDK's statistics store (SDK, not served): one statistics model per
 * update run, by the run's tag.
 */
package com.bytedance.geckox.statistic;

import com.bytedance.geckox.statistic.model.StatisticModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StatisticRecorder {
    private static final Map<String, StatisticModel> MODELS = new ConcurrentHashMap<>();

    private StatisticRecorder() {
    }

    static StatisticModel getStatistic(String tag) {
        return MODELS.computeIfAbsent(tag == null ? "" : tag, t -> new StatisticModel());
    }
}
