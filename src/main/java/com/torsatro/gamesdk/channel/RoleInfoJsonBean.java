/*
 * Holds one role report as nine string fields with getters and no setters, so only reflection can
 * fill them. A reflective parser matches JSON keys against the field names as written, m prefix
 * included. Any key the JSON lacks leaves that field null, and every getter must be read with that
 * in mind.
 */
package com.torsatro.gamesdk.channel;

/** The role JSON of reportRoleInfo; the balance stays a string for ChannelImpl to parse. */
public class RoleInfoJsonBean {

    private String mGameLevel;
    private String mPlayerId;
    private String mPlayerNickName;
    private String mServerId;
    private String mServerName;
    private String mPartyName;
    private String mGameVipLevel;
    private String mType;
    private String mBalance;

    public String getmGameLevel() {
        return mGameLevel;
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

    public String getmPartyName() {
        return mPartyName;
    }

    public String getmGameVipLevel() {
        return mGameVipLevel;
    }

    public String getmType() {
        return mType;
    }

    public String getmBalance() {
        return mBalance;
    }
}
