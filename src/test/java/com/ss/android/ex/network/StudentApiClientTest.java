package com.ss.android.ex.network;

import static org.junit.Assert.assertEquals;

import com.bytedance.ex.StudentRefs;
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest;
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse;
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardRequest;
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse;
import com.ss.android.exo.kid.backend.BackendRule;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's StudentRefs/StudentApi client (through TTNetHandler's init) against the backend stand-in: a GET and a form POST. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StudentApiClientTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** A StudentRefs getter's function as Kotlin callers invoke it. */
    @SuppressWarnings("unchecked")
    private static <Q, R> Function1<Q, Observable<R>> fn(Object ref) {
        return (Function1<Q, Observable<R>>) ref;
    }

    private int points() {
        StudentMotivationV2AssetInfoResponse rsp =
                StudentApiClientTest.<StudentMotivationV2AssetInfoRequest, StudentMotivationV2AssetInfoResponse>fn(StudentRefs.getAssetInfo()).invoke(new StudentMotivationV2AssetInfoRequest()).blockingFirst();
        assertEquals(0, rsp.errNo);
        return rsp.data.points;
    }

    @Test
    public void getAndPostReachTheBackendAndParse() {
        int before = points();
        StudentV2TaskGetRewardRequest req = new StudentV2TaskGetRewardRequest();
        req.studentTaskId = "t1";
        StudentV2TaskGetRewardResponse rsp = StudentApiClientTest.<StudentV2TaskGetRewardRequest, StudentV2TaskGetRewardResponse>fn(StudentRefs.getTaskReward()).invoke(req).blockingFirst();
        assertEquals(0, rsp.errNo);
        assertEquals(before + 30, points());
        assertEquals(true, TTNetHandler.initHelper.hasInit());
    }
}
