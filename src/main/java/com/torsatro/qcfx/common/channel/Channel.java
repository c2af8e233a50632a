/*
 * Defines the contract a channel adapter fulfils for the game. Eight abstract methods cover setup,
 * login, logout, payment, role reporting and two queries. Exit, activity-result, permission-result
 * and the seven lifecycle hooks default to doing nothing, so an adapter overrides only those it
 * needs. The void operations send their outcome back through the ChannelCallBackListener passed
 * into each call, not through return values.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;

/** The game calls these; each channel implements them. */
public abstract class Channel {

    public abstract void init(Activity context, HashMap<String, Object> developInfos, ChannelCallBackListener listener);

    public abstract void initChannel(String s);

    public abstract void login(Activity activity, HashMap<String, Object> developInfos, ChannelCallBackListener listener);

    public abstract void logout(Activity activity, ChannelCallBackListener listener);

    public abstract void pay(Activity activity, String orderJson, ChannelCallBackListener listener);

    public abstract String getSdkPlatform(Activity activity);

    public abstract void reportRoleInfo(Activity activity, String roleInfoJson, ChannelCallBackListener listener);

    public abstract boolean isNeedUploadRealNameInfo();

    /**
     * The base ignores what and keyEvent, so exit does nothing unless an adapter overrides it.
     */
    public void exit(Activity activity, int what, KeyEvent keyEvent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
