/*
 * Checks that reporting a received data item through DataEvents reaches a listener registered on
 * the DataCenter singleton, and that the same payload gets a marker written into it.
 */
package com.bytedance.apm.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    @Test
    public void receivedDataReachesAnAddedListenerWithItsTime() throws Exception {
        final List<String> seen = new ArrayList<>();
        // The listener is added to the process-wide singleton before the event fires. Only onData
        // records anything, as the id followed by the event name.
        DataCenter.getInstance().addListener(new DataCenter.DataListener() {
            @Override
            public void onData(int id, String eventName, JSONObject data) {
                seen.add(id + " " + eventName);
            }

            @Override
            public void onPairEvent(String eventName, String pairName) {
            }
        });
        JSONObject json = new JSONObject();

        // The trailing 42 is what the listener receives as its id. The event name it receives is
        // DATA_RECEIVE, not the "fps" passed here.
        DataEvents.onDataReceived("performance_monitor", "fps", json, true, false, false, 42);

        assertEquals("[42 DATA_RECEIVE]", seen.toString());
        // The JSONObject passed in comes back holding a DATA_DOCTOR object with a DATA_RECEIVE
        // key, so the event is also stamped into the caller's payload.
        assertTrue(json.getJSONObject("DATA_DOCTOR").has("DATA_RECEIVE"));
    }
}
