/*
 * Checks that a CILResponse, with its Info, settlement lines and Trans records, comes through
 * writeToParcel and CREATOR unchanged. One test gives every value a distinct string, so a shifted
 * or swapped field shows up. The other checks that null lists and arrays stay null and empty ones
 * stay empty, and that the request is not carried across.
 */
package com.brarenor.pos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.sdk.model.TransSettle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CILResponseTest {

    private static Trans trans(String type, String amt, String trace) {
        Trans t = new Trans();
        t.setTransType(type);
        t.setTransAmt(amt);
        t.setTermTraceNum(trace);
        return t;
    }

    private static TransSettle settle(String type, String count, String sum) {
        TransSettle s = new TransSettle();
        s.setTransType(type);
        s.setTransCount(count);
        s.setTransAmtSum(sum);
        return s;
    }

    /**
     * Writes into a pooled Parcel, then rewinds to position 0 so the read starts at the first
     * value written; without the rewind it would start at the end. The Parcel is recycled only
     * after the copy is built.
     */
    private static CILResponse roundTrip(CILResponse response) {
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CILResponse copy = CILResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void crossesAParcelWithEveryValueInPlace() {
        CILResponse response = new CILResponse(7, "ok");
        CILResponse.Info info = new CILResponse.Info();
        info.setValueCard(3);
        info.setSnCode("SN1");
        info.setTransCount("11");
        info.setTransAmtSum("1100");
        info.setBackTransCount("12");
        info.setBackTransAmtSum("1200");
        info.setTipsTransAmtSum("1300");
        info.setTipsTransCount("13");
        info.setTradingCurrency("156");
        // Two settlement lines, so the check on the one at index 1 also shows that list order
        // survives.
        info.setTransSettleList(new ArrayList<>(Arrays.asList(
                settle("S", "2", "500"), settle("R", "1", "80"))));
        response.setData(info);
        response.setTrans(trans("SALE", "100", "000001"));
        response.setTxn(new Trans[] {trans("SALE", "200", "000002"), trans("VOID", "300", "000003")});

        CILResponse copy = roundTrip(response);

        assertEquals(7, copy.getStatus());
        assertEquals("ok", copy.getMessage());
        CILResponse.Info data = copy.getData();
        assertEquals(3, data.getValueCard());
        assertEquals("SN1", data.getSnCode());
        assertEquals("11", data.getTransCount());
        assertEquals("1100", data.getTransAmtSum());
        assertEquals("12", data.getBackTransCount());
        assertEquals("1200", data.getBackTransAmtSum());
        assertEquals("1300", data.getTipsTransAmtSum());
        assertEquals("13", data.getTipsTransCount());
        assertEquals("156", data.getTradingCurrency());
        assertEquals(2, data.getTransSettleList().size());
        TransSettle line = data.getTransSettleList().get(1);
        assertEquals("R", line.getTransType());
        assertEquals("1", line.getTransCount());
        assertEquals("80", line.getTransAmtSum());
        assertEquals("000001", copy.getTrans().getTermTraceNum());
        // Checking the element at index 1 catches count or order errors in the txn array that the
        // first element alone would miss.
        assertEquals(2, copy.getTxn().length);
        Trans last = copy.getTxn()[1];
        assertEquals("VOID", last.getTransType());
        assertEquals("300", last.getTransAmt());
        assertEquals("000003", last.getTermTraceNum());
    }

    @Test
    public void keepsNullApartFromEmptyAndLeavesRequestBehind() {
        CILResponse nulls = new CILResponse(1, "none");
        nulls.setData(new CILResponse.Info());
        // The request is set here but expected to be null after the round trip: it is not part of
        // what crosses the Parcel.
        nulls.setRequest(trans("SALE", "1", "000009"));
        CILResponse nullCopy = roundTrip(nulls);
        assertNull(nullCopy.getTxn());
        // An Info built without a settlement list must come back with null, not an empty list.
        assertNull(nullCopy.getData().getTransSettleList());
        assertNull(nullCopy.getTrans());
        assertNull(nullCopy.getRequest());

        CILResponse empties = new CILResponse(1, "empty");
        CILResponse.Info info = new CILResponse.Info();
        info.setTransSettleList(new ArrayList<>());
        empties.setData(info);
        // A zero-length array and an empty list must come back empty rather than null, so null and
        // empty stay distinct in the parcel form.
        empties.setTxn(new Trans[0]);
        CILResponse emptyCopy = roundTrip(empties);
        assertEquals(0, emptyCopy.getTxn().length);
        assertTrue(emptyCopy.getData().getTransSettleList().isEmpty());
    }
}
