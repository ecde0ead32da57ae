package com.ss.android.ex.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.bytedance.router.Router;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.error.ErrorType;
import com.ss.android.ex.follow.model.DubData;
import com.ss.android.ex.follow.model.ErrorInfo;
import com.ss.android.ex.follow.speech.SpeechLabController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** //speak_web_view hosts the speaking test; the page's subject and record calls get a score back as recv_score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakWebViewActivityTest {

    @Test
    public void pageRecordsAnAnswerAndReceivesItsScore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Granted before the route opens, so the record call later finds the permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Opening the route only records an intent on the application; the activity is built from
        // that intent below.
        Router.buildRoute(app, "//speak_web_view").withParam("key_url", "http://127.0.0.1:1/speak").open();
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(SpeakWebViewActivity.class.getName(), routed.getComponent().getClassName());

        SpeakWebViewActivity activity = Robolectric.buildActivity(SpeakWebViewActivity.class, routed).setup().get();
        WebView webView = activity.getWebView();
        // subject_id s1 is the value the final assertion looks for in the scored JavaScript.
        String subject = "{\"duration\":300,\"text\":\"apple\",\"subject_id\":\"s1\",\"style\":0,\"has_button\":1}";
        // Calling shouldOverrideUrlLoading directly delivers the bridge call without loading any
        // page; params carries URL-encoded JSON.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "nativeapp://send_new_subject_start?params=" + URLEncoder.encode(subject, "UTF-8") + "&__callback_id=1");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "nativeapp://send_record_start?params=%7B%7D&__callback_id=2");

        String js = "";
        // The loop stops when recv_score appears or 5 s of wall time has passed, whichever comes
        // first.
        for (long until = System.currentTimeMillis() + 5000; !js.contains("recv_score") && System.currentTimeMillis() < until; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf turns a missing script into the text "null", so contains never
            // receives null.
            js = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript());
        }
        // The script is the failure message, so a failed run prints the last JavaScript the page
        // was given.
        assertTrue(js, js.contains("recv_score") && js.contains("\"subject_id\":\"s1\""));
    }

    @Test
    public void theRecordViewHearsOfTheEndWhenTheTakeStopsNotWhenItStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> heard = new ArrayList<>();
        // Only final results count as score, and errors are logged too, so an error would show up
        // in the list compared at the end.
        SpeechLabController.INSTANCE.setCallback(new FollowRecordView() {
            @Override public void onVolumeChanged(float volume) { }
            @Override public void onResultReceived(DubData dubData, boolean isFinal) { if (isFinal) heard.add("score"); }
            @Override public void onRecordEnd() { heard.add("end"); }
            @Override public void onRecordError(ErrorType errorType, String vid, ErrorInfo errorInfo) { heard.add("error"); }
            @Override public void showMessage(String message) { }
        });
        // The same 3000 value is passed to initEngine and to startRecord.
        SpeechLabController.INSTANCE.initEngine(3000);
        SpeechLabController.INSTANCE.startRecord("apple", 3000);
        shadowOf(Looper.getMainLooper()).idle();
        // the child's take ends: the score, then the end of the recording
        SpeechLabController.INSTANCE.stopRecord(false);
        for (long until = System.currentTimeMillis() + 5000; heard.size() < 2 && System.currentTimeMillis() < until; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Release runs before the assertion, so the singleton is released even when the check
        // fails.
        SpeechLabController.INSTANCE.release();
        // The exact list requires no error, no extra event, and the score arriving before the end.
        assertEquals("[score, end]", heard.toString());
    }
}
