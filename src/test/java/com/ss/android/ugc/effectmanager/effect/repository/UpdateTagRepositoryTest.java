/*
 * Checks that UpdateTagRepository, handed a message whose what is 52 and whose obj is a
 * TagMapTaskResult, reaches the TagMapListener registered under the result's task id in the
 * context's task manager, calling onStart before onSuccess.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.ss.android.ugc.effectmanager.EffectContext;
import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.execution.result.TagMapTaskResult;
import com.ss.android.ugc.effectmanager.effect.listener.TagMapListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateTagRepositoryTest {
    /** A tag map result tells its listener of the start before the outcome, so it ends finished. */
    @Test
    public void tagMapListenerHearsStartBeforeSuccess() {
        EffectContext context = new EffectContext.Builder().build();
        List<String> calls = new ArrayList<>();
        // The key "tags" must match result.taskId below; that id is what ties the result to this
        // listener.
        context.taskManager.setListener("tags", new TagMapListener() {
            @Override public void onSuccess() { calls.add("success"); }
            @Override public void onFailed(EffectError error) { calls.add("failed"); }
            @Override public void onStart() { calls.add("start"); }
        });
        TagMapTaskResult result = new TagMapTaskResult();
        result.taskId = "tags";
        result.tags = Collections.singletonMap("a", "1");
        // handleMsg runs directly on the test thread, and the assertion right after it expects
        // both calls already recorded without running any looper.
        new UpdateTagRepository(new EffectConfig(context)).handleMsg(Message.obtain(null, 52, result));
        assertEquals(Arrays.asList("start", "success"), calls);
    }
}
