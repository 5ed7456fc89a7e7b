/*
 * Holds one settlement line, with its transaction type, count and amount sum as strings, and
 * carries it through an Android Parcel. The three fields are written and read in one fixed order,
 * and CREATOR rebuilds single lines or arrays of them when reading.
 */
package com.brarenor.pos.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a batch settlement, as CILResponse.Info carries it in its settle list.
 */
public class TransSettle implements Parcelable {
    private String transType;
    private String transCount;
    private String transAmtSum;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public TransSettle() {
    }

    @Override
    public int describeContents() {
        // Zero means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads type, count, sum in this sequence. A null
        // field is written as null and read back as null.
        dest.writeString(this.transType);
        dest.writeString(this.transCount);
        dest.writeString(this.transAmtSum);
    }

    protected TransSettle(Parcel in) {
        this.transType = in.readString();
        this.transCount = in.readString();
        this.transAmtSum = in.readString();
    }

    public static final Parcelable.Creator<TransSettle> CREATOR = new Parcelable.Creator<TransSettle>() {
        @Override
        public TransSettle createFromParcel(Parcel source) {
            return new TransSettle(source);
        }

        @Override
        public TransSettle[] newArray(int size) {
            return new TransSettle[size];
        }
    };
}
