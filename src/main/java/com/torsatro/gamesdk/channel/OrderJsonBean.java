/*
 * Holds one pay order as twelve string fields that are readable only through getters. With no
 * setters or constructor, the fields can be filled only by reflection. A reflective parser such as
 * Gson, by default, must therefore find JSON keys spelled exactly like these fields, m prefix
 * included. A key missing from the JSON leaves its field, and so its getter, null.
 */
package com.torsatro.gamesdk.channel;

/** The order JSON of pay; the numbers stay strings for ChannelImpl to parse. */
public class OrderJsonBean {

    private String mItemName;
    private String mPaymentDes;
    private String mItemPrice;
    private String mItemOrigPrice;
    private String mItemId;
    private String mSerialNumber;
    private String mReserved;
    private String mPlayerId;
    private String mPlayerNickName;
    private String mServerId;
    private String mServerName;
    private String mRate;

    public String getmItemName() {
        return mItemName;
    }

    public String getmPaymentDes() {
        return mPaymentDes;
    }

    public String getmItemPrice() {
        return mItemPrice;
    }

    public String getmItemOrigPrice() {
        return mItemOrigPrice;
    }

    public String getmItemId() {
        return mItemId;
    }

    public String getmSerialNumber() {
        return mSerialNumber;
    }

    public String getmReserved() {
        return mReserved;
    }

    public String getmPlayerId() {
        return mPlayerId;
    }

    public String getmPlayerNickName() {
        return mPlayerNickName;
    }

    public String getmServerId() {
        return mServerId;
    }

    public String getmServerName() {
        return mServerName;
    }

    public String getmRate() {
        return mRate;
    }
}
