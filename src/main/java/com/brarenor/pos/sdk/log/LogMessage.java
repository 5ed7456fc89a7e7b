/*
 * Builds an error-log record that snapshots device, OS, build and terminal identity when it is
 * created, and renders itself as JSON through GsonUtils. Callers can only obtain one through
 * createErrorLog. That factory lets the private constructor fill the environment fields, then adds
 * the severity, tag and message. The getters expose each field read-only, and nothing changes a
 * record after the factory returns.
 */
package com.brarenor.pos.sdk.log;

import android.os.Build;

import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.pos.sdk.constant.Config;
import com.brarenor.pos.sdk.util.GsonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class LogMessage implements Serializable {

    private String message;
    private String deviceType = "Android";
    private String androidVersion;
    private String deviceName;
    private String appVersion;
    private String userName;
    private String activityName;
    private String timeStamp;
    private String severity;

    private LogMessage() {
        androidVersion = Build.VERSION.RELEASE;
        deviceName = Build.MANUFACTURER + ":" + Build.MODEL;
        // The timestamp is fixed at construction, so it records when the log was created rather
        // than when it is sent.
        timeStamp = getCurrentTime();
        // Joins the merchant id, terminal id and real serial with colons, using whatever values
        // those sources hold at the moment the record is built.
        userName = Config.IsoMsg.MERCHANT_ID + ":" + Config.IsoMsg.TERMINAL_ID + ":" + CILSDK.getRealSN();
        appVersion = "1.0.5:2019040210:SDK";
    }

    /**
     * The caller's tag is stored as activityName, and every record from this factory carries the
     * severity "Error".
     */
    public static LogMessage createErrorLog(String tag, String msg) {
        LogMessage logMessage = new LogMessage();
        logMessage.severity = "Error";
        logMessage.activityName = tag;
        logMessage.message = msg;
        return logMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getUserName() {
        return userName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    private static String getCurrentTime() {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe, so
        // sharing one would need locking.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.getDefault());
        // The zone is pinned to GMT+8 whatever the device's zone is, so the ZZ part always prints
        // +0800.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return sdf.format(date);
    }
}
