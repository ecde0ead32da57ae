/*
 * Feeds the update parser an empty data object, text that is not JSON and a full answer, then
 * checks the fields carried into the RequestInfo.
 */
package com.ss.android.ex.ui.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.net.request.RequestInfo;

import org.junit.Test;

/** The update check's answer: an empty "data" means no update unless tips are wanted. */
public class UpdateInfoParserTest {
    @Test
    public void emptyDataIsNoUpdateAndFieldsMapOntoTheInfo() {
        assertNull(new UpdateManager.UpdateInfoParser(false).parse("{\"data\":{}}"));
        assertNull(new UpdateManager.UpdateInfoParser(true).parse("not json"));

        // download_url goes to name, tip_version_code to code, tip_version_name to key and
        // force_update to flags, and the parsed info is also kept in the static latestUpdateInfo.
        RequestInfo info = new UpdateManager.UpdateInfoParser(false).parse("{\"data\":{\"download_url\":\"u\","
                + "\"tip_version_code\":120,\"tip_version_name\":\"1.2\",\"title\":\"t\",\"whats_new\":\"w\",\"force_update\":1}}");
        assertEquals("u", info.name);
        assertEquals(120, info.code);
        assertEquals("1.2", info.key);
        assertEquals(1, info.flags);
        assertEquals(info, UpdateManager.latestUpdateInfo);
    }
}
