/*
 * Checks, field by field, the JSON that LogMessage.createErrorLog builds for an error. The test
 * first sets the merchant and terminal ids in Config, the Build serial and the default time zone,
 * because the payload draws on them. The zone is restored after each test because it is
 * process-wide.
 */
package com.brarenor.pos.sdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.brarenor.pos.sdk.constant.Config;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LogMessageTest {

    /**
     * Captured when the test object is built, before the test changes it, so restoreZone can put
     * it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void errorLogIsTheJsonPayload() {
        Config.IsoMsg.MERCHANT_ID = "898100012340003";
        Config.IsoMsg.TERMINAL_ID = "10700028";
        ShadowBuild.setSerial("A8SERIAL01");
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));

        JsonObject json = JsonParser.parseString(
                LogMessage.createErrorLog("PayActivity", "card read failed").toString()).getAsJsonObject();

        assertEquals("Error", json.get("severity").getAsString());
        assertEquals("PayActivity", json.get("activityName").getAsString());
        assertEquals("card read failed", json.get("message").getAsString());
        assertEquals("Android", json.get("deviceType").getAsString());
        assertEquals(Build.VERSION.RELEASE, json.get("androidVersion").getAsString());
        assertEquals(Build.MANUFACTURER + ":" + Build.MODEL, json.get("deviceName").getAsString());
        // userName joins merchant id, terminal id and serial with colons, in that order.
        assertEquals("898100012340003:10700028:A8SERIAL01", json.get("userName").getAsString());
        assertEquals("1.0.5:2019040210:SDK", json.get("appVersion").getAsString());
        String timeStamp = json.get("timeStamp").getAsString();
        // The default zone is New York, yet the offset must be +0800, with milliseconds: the
        // timestamp uses a fixed offset, not the default zone.
        assertTrue(timeStamp, timeStamp.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}\\+0800"));
    }
}
