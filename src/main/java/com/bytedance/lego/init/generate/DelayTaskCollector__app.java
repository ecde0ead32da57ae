/*
 * Implements IDelayTaskCollector with an empty collectDelayTasks, so the list passed in is left
 * unchanged.
 */
package com.bytedance.lego.init.generate;

import com.bytedance.lego.init.IDelayTaskCollector;
import com.bytedance.lego.init.model.DelayTask;

import java.util.List;

public class DelayTaskCollector__app implements IDelayTaskCollector {

    @Override
    public void collectDelayTasks(List<DelayTask> list) {
    }
}
