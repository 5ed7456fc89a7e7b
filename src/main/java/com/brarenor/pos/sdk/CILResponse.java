/*
 * Carries a result as a numeric status and message, plus optional payloads: an Info block of
 * settings, counters, totals and update details, a single Trans, an array of Trans, and a request
 * Trans. Both classes implement Parcelable, so Android can flatten an instance into a Parcel and
 * rebuild it elsewhere. Each writeToParcel emits fields in a fixed order, and the matching Parcel
 * constructor reads them back in exactly that order. The static CREATOR objects are the entry
 * points Android uses to rebuild them. The outer parcel carries status, message, data, trans and
 * txn; request is reachable only through its getter and setter.
 */
package com.brarenor.pos.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.sdk.model.TransSettle;

import java.util.List;

/**
 * Plain holder with no validation. Every field may be null or zero, and a caller is expected to
 * check status and the payload it needs before using it.
 */
public class CILResponse implements Parcelable {
    /**
     * Primitive int, so it is 0 whenever the Trans-only constructor is used, and 0 cannot by
     * itself be told apart from an unset status.
     */
    private int status;
    private String message;
    /**
     * Optional Info payload. It is written with writeParcelable, so a null here comes back as null
     * after a parcel round trip.
     */
    private Info data;
    /**
     * Single transaction payload, kept separately from the txn array. Either, both or neither may
     * be set.
     */
    private Trans trans;

    /**
     * Returns whatever setRequest last stored, or null if it was never set. The outer
     * writeToParcel does not write this field.
     */
    public Trans getRequest() {
        return request;
    }

    public void setRequest(Trans request) {
        this.request = request;
    }

    /**
     * Array of transactions. A null array is written by writeTypedArray as a length of -1, and
     * createTypedArray turns that back into null, so null and empty stay distinct across a parcel.
     */
    private Trans[] txn;
    /**
     * Set only through setRequest and not read by any other method of this class.
     */
    private Trans request;

    /**
     * Builds a status-only response, leaving data, trans, txn and request null until their setters
     * are called.
     */
    public CILResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Builds a transaction-carrying response. status stays 0 and message stays null unless set
     * afterwards.
     */
    public CILResponse(Trans trans) {
        this.trans = trans;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public Trans getTrans() {
        return trans;
    }

    public void setTrans(Trans trans) {
        this.trans = trans;
    }

    public Trans[] getTxn() {
        return txn;
    }

    /**
     * Stores the caller's array reference as given, so later changes to that array are visible
     * through getTxn until the object is parcelled.
     */
    public void setTxn(Trans[] txn) {
        this.txn = txn;
    }

    /**
     * Nested payload holding one int and many string values, plus a list of TransSettle. Instances
     * are built either empty and filled through setters, or from a Parcel written by writeToParcel
     * below.
     */
    public static class Info implements Parcelable {
        /**
         * The only primitive field in Info. It is written first with writeInt and read first with
         * readInt, so it must stay at the head of both sequences.
         */
        private int valueCard;

        public String getSnCode() {
            return snCode;
        }

        public void setSnCode(String snCode) {
            this.snCode = snCode;
        }

        private String snCode;
        private String device;
        private String application;
        private String print;
        private String supFunc;
        private String decryption;
        private String describe;
        private String merCode;
        private String merName;
        private String engMerName;
        private String termCode;
        private String transApn;
        private String transApnPasswd;
        private String transApnUser;
        private String transAuth;
        private String transIp1;
        private String transIp2;
        private String transOuttime;
        private String transPort1;
        private String transPort2;
        private String transTpdu;
        private String msgEncryptFlag;
        private String transCount;
        private String transAmtSum;
        private String backTransCount;
        private String backTransAmtSum;
        private String sctTransCount;
        private String sctTransAmtSum;
        private String sctBackTransCount;
        private String sctBackTransAmtSum;
        private String tipsTransAmtSum;
        private String tipsTransCount;
        private String checkSum;
        private String versionCode;
        private String apkUrl;
        private String changeLog;
        private String apkName;
        private String datetime;    //终端系统时间
        private String lastDatetime;
        private String termTraceNum;
        private String termBatchId;
        private String tradingCurrency;
        /**
         * Written with writeTypedList and rebuilt with createTypedArrayList. A null list therefore
         * comes back as null, and an empty list comes back as a new empty ArrayList.
         */
        private List<TransSettle> transSettleList;

        public int getValueCard() {
            return valueCard;
        }

        public void setValueCard(int valueCard) {
            this.valueCard = valueCard;
        }

        public String getTermBatchId() {
            return termBatchId;
        }

        public void setTermBatchId(String termBatchId) {
            this.termBatchId = termBatchId;
        }

        public String getMsgEncryptFlag() {
            return msgEncryptFlag;
        }

        public void setMsgEncryptFlag(String msgEncryptFlag) {
            this.msgEncryptFlag = msgEncryptFlag;
        }

        public String getTipsTransAmtSum() {
            return tipsTransAmtSum;
        }

        public void setTipsTransAmtSum(String tipsTransAmtSum) {
            this.tipsTransAmtSum = tipsTransAmtSum;
        }

        public String getTipsTransCount() {
            return tipsTransCount;
        }

        public void setTipsTransCount(String tipsTransCount) {
            this.tipsTransCount = tipsTransCount;
        }

        public String getTermTraceNum() {
            return termTraceNum;
        }

        public void setTermTraceNum(String termTraceNum) {
            this.termTraceNum = termTraceNum;
        }

        public String getApplication() {
            return application;
        }

        public void setApplication(String application) {
            this.application = application;
        }

        public String getDecryption() {
            return decryption;
        }

        public void setDecryption(String decryption) {
            this.decryption = decryption;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getEngMerName() {
            return engMerName;
        }

        public void setEngMerName(String engMerName) {
            this.engMerName = engMerName;
        }

        public String getMerCode() {
            return merCode;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getPrint() {
            return print;
        }

        public void setPrint(String print) {
            this.print = print;
        }

        public String getSupFunc() {
            return supFunc;
        }

        public void setSupFunc(String supFunc) {
            this.supFunc = supFunc;
        }

        public String getTermCode() {
            return termCode;
        }

        public void setTermCode(String termCode) {
            this.termCode = termCode;
        }

        public String getTransApn() {
            return transApn;
        }

        public void setTransApn(String transApn) {
            this.transApn = transApn;
        }

        public String getTransApnPasswd() {
            return transApnPasswd;
        }

        public void setTransApnPasswd(String transApnPasswd) {
            this.transApnPasswd = transApnPasswd;
        }

        public String getTransApnUser() {
            return transApnUser;
        }

        public void setTransApnUser(String transApnUser) {
            this.transApnUser = transApnUser;
        }

        public String getTransAuth() {
            return transAuth;
        }

        public void setTransAuth(String transAuth) {
            this.transAuth = transAuth;
        }

        public String getTransIp1() {
            return transIp1;
        }

        public void setTransIp1(String transIp1) {
            this.transIp1 = transIp1;
        }

        public String getTransIp2() {
            return transIp2;
        }

        public void setTransIp2(String transIp2) {
            this.transIp2 = transIp2;
        }

        public String getTransOuttime() {
            return transOuttime;
        }

        public void setTransOuttime(String transOuttime) {
            this.transOuttime = transOuttime;
        }

        public String getTransPort1() {
            return transPort1;
        }

        public void setTransPort1(String transPort1) {
            this.transPort1 = transPort1;
        }

        public String getTransPort2() {
            return transPort2;
        }

        public void setTransPort2(String transPort2) {
            this.transPort2 = transPort2;
        }

        public String getTransTpdu() {
            return transTpdu;
        }

        public void setTransTpdu(String transTpdu) {
            this.transTpdu = transTpdu;
        }

        public String getBackTransAmtSum() {
            return backTransAmtSum;
        }

        public void setBackTransAmtSum(String backTransAmtSum) {
            this.backTransAmtSum = backTransAmtSum;
        }

        public String getBackTransCount() {
            return backTransCount;
        }

        public void setBackTransCount(String backTransCount) {
            this.backTransCount = backTransCount;
        }

        public String getSctBackTransAmtSum() {
            return sctBackTransAmtSum;
        }

        public void setSctBackTransAmtSum(String sctBackTransAmtSum) {
            this.sctBackTransAmtSum = sctBackTransAmtSum;
        }

        public String getSctBackTransCount() {
            return sctBackTransCount;
        }

        public void setSctBackTransCount(String sctBackTransCount) {
            this.sctBackTransCount = sctBackTransCount;
        }

        public String getSctTransAmtSum() {
            return sctTransAmtSum;
        }

        public void setSctTransAmtSum(String sctTransAmtSum) {
            this.sctTransAmtSum = sctTransAmtSum;
        }

        public String getSctTransCount() {
            return sctTransCount;
        }

        public void setSctTransCount(String sctTransCount) {
            this.sctTransCount = sctTransCount;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getTransAmtSum() {
            return transAmtSum;
        }

        public void setTransAmtSum(String transAmtSum) {
            this.transAmtSum = transAmtSum;
        }

        public String getApkName() {
            return apkName;
        }

        public void setApkName(String apkName) {
            this.apkName = apkName;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getChangeLog() {
            return changeLog;
        }

        public void setChangeLog(String changeLog) {
            this.changeLog = changeLog;
        }

        public String getCheckSum() {
            return checkSum;
        }

        public void setCheckSum(String checkSum) {
            this.checkSum = checkSum;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getLastDatetime() {
            return lastDatetime;
        }

        public void setLastDatetime(String lastDatetime) {
            this.lastDatetime = lastDatetime;
        }

        public List<TransSettle> getTransSettleList() {
            return transSettleList;
        }

        public String getTradingCurrency() {
            return tradingCurrency;
        }

        /**
         * The parameter name differs from the field name, but the value is stored as
         * tradingCurrency and parcelled under that position.
         */
        public void setTradingCurrency(String transCurr) {
            this.tradingCurrency = transCurr;
        }

        public void setTransSettleList(List<TransSettle> transSettleList) {
            this.transSettleList = transSettleList;
        }

        /**
         * Empty constructor for callers that fill the object through setters. All strings start
         * null, valueCard starts at 0 and the settle list starts null.
         */
        public Info() {
        }


        /**
         * Returns 0 to declare that the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the int, then every string in one fixed sequence, then the settle list. The
         * Parcel constructor depends on this exact order because a Parcel holds values by
         * position, not by name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // When adding or moving a field, change this method and the Parcel constructor at the
            // same position. For example, if a value is inserted after snCode here but not there,
            // device would receive that value and every later string would shift by one slot.
            dest.writeInt(this.valueCard);
            dest.writeString(this.snCode);
            dest.writeString(this.device);
            dest.writeString(this.application);
            dest.writeString(this.print);
            dest.writeString(this.supFunc);
            dest.writeString(this.decryption);
            dest.writeString(this.describe);
            dest.writeString(this.merCode);
            dest.writeString(this.merName);
            dest.writeString(this.engMerName);
            dest.writeString(this.termCode);
            dest.writeString(this.transApn);
            dest.writeString(this.transApnPasswd);
            dest.writeString(this.transApnUser);
            dest.writeString(this.transAuth);
            dest.writeString(this.transIp1);
            dest.writeString(this.transIp2);
            dest.writeString(this.transOuttime);
            dest.writeString(this.transPort1);
            dest.writeString(this.transPort2);
            dest.writeString(this.transTpdu);
            dest.writeString(this.msgEncryptFlag);
            dest.writeString(this.transCount);
            dest.writeString(this.transAmtSum);
            dest.writeString(this.backTransCount);
            dest.writeString(this.backTransAmtSum);
            dest.writeString(this.sctTransCount);
            dest.writeString(this.sctTransAmtSum);
            dest.writeString(this.sctBackTransCount);
            dest.writeString(this.sctBackTransAmtSum);
            dest.writeString(this.tipsTransAmtSum);
            dest.writeString(this.tipsTransCount);
            dest.writeString(this.checkSum);
            dest.writeString(this.versionCode);
            dest.writeString(this.apkUrl);
            dest.writeString(this.changeLog);
            dest.writeString(this.apkName);
            dest.writeString(this.datetime);
            dest.writeString(this.lastDatetime);
            dest.writeString(this.termTraceNum);
            dest.writeString(this.termBatchId);
            dest.writeString(this.tradingCurrency);
            // Must stay last, to match the final read in the constructor. Each element is written
            // through TransSettle's own writeToParcel.
            dest.writeTypedList(transSettleList);
        }

        /**
         * Reads fields in the same order writeToParcel wrote them. It is protected and reached
         * through CREATOR rather than called directly.
         */
        protected Info(Parcel in) {
            this.valueCard = in.readInt();
            this.snCode = in.readString();
            this.device = in.readString();
            this.application = in.readString();
            this.print = in.readString();
            this.supFunc = in.readString();
            this.decryption = in.readString();
            this.describe = in.readString();
            this.merCode = in.readString();
            this.merName = in.readString();
            this.engMerName = in.readString();
            this.termCode = in.readString();
            this.transApn = in.readString();
            this.transApnPasswd = in.readString();
            this.transApnUser = in.readString();
            this.transAuth = in.readString();
            this.transIp1 = in.readString();
            this.transIp2 = in.readString();
            this.transOuttime = in.readString();
            this.transPort1 = in.readString();
            this.transPort2 = in.readString();
            this.transTpdu = in.readString();
            this.msgEncryptFlag = in.readString();
            this.transCount = in.readString();
            this.transAmtSum = in.readString();
            this.backTransCount = in.readString();
            this.backTransAmtSum = in.readString();
            this.sctTransCount = in.readString();
            this.sctTransAmtSum = in.readString();
            this.sctBackTransCount = in.readString();
            this.sctBackTransAmtSum = in.readString();
            this.tipsTransAmtSum = in.readString();
            this.tipsTransCount = in.readString();
            this.checkSum = in.readString();
            this.versionCode = in.readString();
            this.apkUrl = in.readString();
            this.changeLog = in.readString();
            this.apkName = in.readString();
            this.datetime = in.readString();
            this.lastDatetime = in.readString();
            this.termTraceNum = in.readString();
            this.termBatchId = in.readString();
            this.tradingCurrency = in.readString();
            // Uses TransSettle.CREATOR to rebuild each element, so TransSettle must keep its own
            // write and read orders in step.
            this.transSettleList = in.createTypedArrayList(TransSettle.CREATOR);
        }

        /**
         * Factory that Android looks up by the field name CREATOR. It must stay public, static and
         * final to be found.
         */
        public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        /**
         * Prints only the count and sum fields, which keeps log output short. Settings, codes and
         * times are left out of the text.
         */
        @Override
        public String toString() {
            return "Info{" +
                    "transCount='" + transCount + '\'' +
                    ", transAmtSum='" + transAmtSum + '\'' +
                    ", backTransCount='" + backTransCount + '\'' +
                    ", backTransAmtSum='" + backTransAmtSum + '\'' +
                    ", sctTransCount='" + sctTransCount + '\'' +
                    ", sctTransAmtSum='" + sctTransAmtSum + '\'' +
                    ", sctBackTransCount='" + sctBackTransCount + '\'' +
                    ", sctBackTransAmtSum='" + sctBackTransAmtSum + '\'' +
                    ", tipsTransAmtSum='" + tipsTransAmtSum + '\'' +
                    ", tipsTransCount='" + tipsTransCount + '\'' +
                    '}';
        }
    }

    /**
     * Returns 0 because none of the parcelled members declares special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, message, the two Parcelable members and the array in that order. flags are
     * passed down unchanged to the nested writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.message);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader passes a class loader when reading it back.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.trans, flags);
        // A typed array writes its length and then each element without class names, so the reader
        // must know the element type, which it gets from Trans.CREATOR.
        dest.writeTypedArray(this.txn, flags);
    }

    /**
     * Mirrors writeToParcel step for step. request is not read here, so a rebuilt instance has
     * request null.
     */
    protected CILResponse(Parcel in) {
        this.status = in.readInt();
        this.message = in.readString();
        // The Info class loader lets readParcelable resolve the class name written by
        // writeParcelable. Without it, lookup falls back to a loader that may not see SDK classes.
        this.data = in.readParcelable(Info.class.getClassLoader());
        this.trans = in.readParcelable(Trans.class.getClassLoader());
        // Returns null when the writer stored a null array, and otherwise a new array the same
        // length as the one written.
        this.txn = in.createTypedArray(Trans.CREATOR);
    }

    /**
     * Public static factory that Android uses to rebuild CILResponse objects and arrays of them
     * from a Parcel.
     */
    public static final Parcelable.Creator<CILResponse> CREATOR = new Parcelable.Creator<CILResponse>() {
        @Override
        public CILResponse createFromParcel(Parcel source) {
            return new CILResponse(source);
        }

        @Override
        public CILResponse[] newArray(int size) {
            return new CILResponse[size];
        }
    };
}
