/*
 * Holds one transaction's type, amount and terminal trace number, all strings, and carries them
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the three fields
 * in the same order, and CREATOR rebuilds a record, or an array of them, on the reading side.
 */
package com.brarenor.pos.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction record, as CILResponse carries it in trans and txn.
 */
public class Trans implements Parcelable {
    private String transType;
    private String transAmt;
    private String termTraceNum;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getTermTraceNum() {
        return termTraceNum;
    }

    public void setTermTraceNum(String termTraceNum) {
        this.termTraceNum = termTraceNum;
    }

    public Trans() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads type, amount, trace number in this same order; swapping
        // either side swaps values silently instead of failing. writeString accepts null, so an
        // unset field comes back as null.
        dest.writeString(this.transType);
        dest.writeString(this.transAmt);
        dest.writeString(this.termTraceNum);
    }

    protected Trans(Parcel in) {
        this.transType = in.readString();
        this.transAmt = in.readString();
        this.termTraceNum = in.readString();
    }

    public static final Parcelable.Creator<Trans> CREATOR = new Parcelable.Creator<Trans>() {
        @Override
        public Trans createFromParcel(Parcel source) {
            return new Trans(source);
        }

        @Override
        public Trans[] newArray(int size) {
            return new Trans[size];
        }
    };
}
