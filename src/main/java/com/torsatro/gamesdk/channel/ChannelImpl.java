/*
 * Adapts the host framework's channel contract to a game SDK reached through IGPApi. init reads
 * appid and appkey from a bundled asset, obtains the api object asynchronously and initializes the
 * SDK. login, logout, pay, reportRoleInfo and exit all go through the mIGPApi field that this
 * callback sets, so init must have succeeded before any of them is called. The SDK's observer
 * results are translated into the framework's LoginResult, PayResult and boolean callbacks. They
 * are delivered to the listener stored by init, not to the listener passed into each call. The
 * lifecycle hooks only forward to the base class and log.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.google.gson.Gson;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.FileUtils;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChannelImpl extends Channel {

    private static final String TAG = "果盘";
    /**
     * Assigned only inside the factory callback in init and null until then, so calling login,
     * logout, pay, reportRoleInfo or exit earlier throws NullPointerException.
     */
    private IGPApi mIGPApi;
    /**
     * Assigned at the start of init and used for every later result callback, including those for
     * login, pay and role reports.
     */
    private ChannelCallBackListener mChannelCallBackListener;
    /**
     * Credentials read from the bundled asset in init and passed unchanged to initSdk.
     */
    private String appid, appkey;

    @Override
    public void init(final Activity context, HashMap<String, Object> developInfos, ChannelCallBackListener listener) {
        mChannelCallBackListener = listener;
        try {
            // If the asset cannot be read or lacks either key (getString throws on a missing key),
            // the catch shows a toast, reports init failure and returns before the SDK is touched.
            JSONObject object = FileUtils.readAssetAsJson(context, "qcfx_channel_params.json");
            appid = object.getString("appid");
            appkey = object.getString("appkey");

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "JSONException: qcfx_channel_params.json", Toast.LENGTH_SHORT).show();
            mChannelCallBackListener.onInitResult(false);
            return;
        }

        // The api object arrives through a callback, and initSdk runs only inside it, so init
        // returns before the initialization outcome is known.
        GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
            @Override
            public void onCallBack(IGPApi api) {
                mIGPApi = api;
                mIGPApi.initSdk(context, appid, appkey, new IGPSDKInitObsv() {
                    @Override
                    public void onInitFinish(GPSDKInitResult result) {
                        // An error code of 0 reports success, and 1 or 2 report failure. Any other
                        // code delivers no init result at all.
                        if (result.mInitErrCode == 0) {
                            mChannelCallBackListener.onInitResult(true);

                            // The inner-event observer is registered only after a successful init.
                            // Account switches are ignored, while an SDK-side logout is forwarded
                            // to the listener as onLogout.
                            mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                                @Override
                                public void onSdkSwitchAccount() {
                                }

                                @Override
                                public void onSdkLogout() {
                                    mChannelCallBackListener.onLogout();
                                }
                            });
                        } else if (result.mInitErrCode == 1
                                || result.mInitErrCode == 2) {
                            mChannelCallBackListener.onInitResult(false);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initChannel(String s) {

    }

    @Override
    public void login(final Activity mActivity, HashMap<String, Object> developInfos, ChannelCallBackListener listener) {
        mIGPApi.login(mActivity, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult result) {
                if (result.mErrCode == 0) {
                    // Built only on success: the uin and token are read from the api after login,
                    // fixed type and value entries are added, and the map is serialized to JSON as
                    // the fourth LoginResult argument.
                    Map<String, String> loginInfo = new HashMap<>();
                    loginInfo.put("game_uin", mIGPApi.getLoginUin());
                    loginInfo.put("token", mIGPApi.getLoginToken());
                    loginInfo.put("type", "1");
                    loginInfo.put("value", "18");

                    mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.SUCCESS, "", "", GsonUtils.toJson(loginInfo)));
                } else {
                    mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
                }
            }
        });
    }

    @Override
    public void logout(Activity activity, ChannelCallBackListener channelCallBackListener) {
        // Reports nothing directly and ignores the passed listener. The logout notification
        // reaches the framework only through the inner-event observer set up in init.
        mIGPApi.logout();
    }

    @Override
    public void pay(Activity mActivity, String orderJson, ChannelCallBackListener listener) {
        Log.d(TAG, "pay: " + orderJson);
        Gson gson = new Gson();
        // Numeric order fields arrive as strings in the JSON and are parsed below. A non-numeric
        // price or rate throws NumberFormatException before buy is reached.
        OrderJsonBean orderJsonBean = gson.fromJson(orderJson, OrderJsonBean.class);

        GPSDKGamePayment mGPSDKPaymentInfo = new GPSDKGamePayment();
        mGPSDKPaymentInfo.mItemName = orderJsonBean.getmItemName();
        mGPSDKPaymentInfo.mPaymentDes = orderJsonBean.getmPaymentDes();
        // Prices are divided by 100, so an mItemPrice of "600" becomes 6.0 in the payment object.
        mGPSDKPaymentInfo.mItemPrice = Float.parseFloat(orderJsonBean.getmItemPrice()) / 100;
        mGPSDKPaymentInfo.mItemOrigPrice = Float.parseFloat(orderJsonBean.getmItemOrigPrice()) / 100;
        mGPSDKPaymentInfo.mItemId = orderJsonBean.getmItemId();
        mGPSDKPaymentInfo.mSerialNumber = orderJsonBean.getmSerialNumber();
        mGPSDKPaymentInfo.mCurrentActivity = mActivity;
        mGPSDKPaymentInfo.mReserved = orderJsonBean.getmReserved();
        mGPSDKPaymentInfo.mPlayerId = orderJsonBean.getmPlayerId();
        mGPSDKPaymentInfo.mPlayerNickName = orderJsonBean.getmPlayerNickName();
        mGPSDKPaymentInfo.mServerId = orderJsonBean.getmServerId();
        mGPSDKPaymentInfo.mServerName = orderJsonBean.getmServerName();
        // Unlike the prices, the rate is parsed without scaling.
        mGPSDKPaymentInfo.mRate = Float.parseFloat(orderJsonBean.getmRate());

        mIGPApi.buy(mGPSDKPaymentInfo, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult result) {
                // An error code of 0 maps to SUCCESS, 4 to CANCEL and 1000 to FAILED. Any other
                // code produces no pay callback.
                switch (result.mErrCode) {
                    case 0:
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
                        break;
                    case 4:
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.CANCEL));
                        break;
                    case 1000:
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                        break;
                }
            }
        });
    }

    @Override
    public void exit(Activity activity, int what, KeyEvent keyEvent) {
        // The base exit runs first, then the SDK's exit flow. Only result code 1 finishes the
        // activity and terminates the process with System.exit(0); other codes leave the app
        // running.
        super.exit(activity, what, keyEvent);
        mIGPApi.exit(new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult result) {
                if (result.mResultCode == 1) {
                    activity.finish();
                    System.exit(0);
                }
            }
        });
    }

    /**
     * 获取渠道号
     */
    @Override
    public String getSdkPlatform(Activity mActivity) {
        // A fixed channel identifier, independent of the activity passed in.
        return "guopan2";
    }

    @Override
    public void reportRoleInfo(Activity mActivity, String roleInfoJson, ChannelCallBackListener listener) {
        Log.d(TAG, "reportRoleInfo: " + roleInfoJson);
        Gson gson = new Gson();
        // The role JSON is mapped onto a bean whose getters fill the SDK's player info one field
        // at a time.
        RoleInfoJsonBean roleInfoJsonBean = gson.fromJson(roleInfoJson, RoleInfoJsonBean.class);
        GPSDKPlayerInfo pi = new GPSDKPlayerInfo();
        pi.mGameLevel = roleInfoJsonBean.getmGameLevel();
        pi.mPlayerId = roleInfoJsonBean.getmPlayerId();
        pi.mPlayerNickName = roleInfoJsonBean.getmPlayerNickName();
        pi.mServerId = roleInfoJsonBean.getmServerId();
        pi.mServerName = roleInfoJsonBean.getmServerName();
        pi.mPartyName = roleInfoJsonBean.getmPartyName();
        pi.mGameVipLevel = roleInfoJsonBean.getmGameVipLevel();
        pi.mType = roleInfoJsonBean.getmType();
        // The balance arrives as a string and is parsed without scaling. A non-numeric value
        // throws before the upload starts.
        pi.mBalance = Float.parseFloat(roleInfoJsonBean.getmBalance());
        mIGPApi.uploadPlayerInfo(pi, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult result) {
                // Each upload completion yields exactly one report callback: true for result code
                // 0 and false for any other code.
                if (result.mResultCode == 0) {
                    mChannelCallBackListener.onReportRoleResult(true);
                } else {
                    mChannelCallBackListener.onReportRoleResult(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwards to the base class only; no result from the SDK is handled here.
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        Log.d(TAG, "onStop: ");

    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        Log.d(TAG, "onDestroy: ");

    }

    /**
     * 渠道sdk是否包含实名验证
     *
     * @return true需要实名，false不需要实名
     */
    @Override
    public boolean isNeedUploadRealNameInfo() {
        // Always false, so this channel reports that no real-name information needs to be
        // uploaded.
        return false;
    }

    @Override
    public void onCreate(Activity mActivity, Bundle savedInstanceState) {
        // Delegates creation to the base class without touching mIGPApi, so it is safe to call
        // before init has finished.
        super.onCreate(mActivity, savedInstanceState);
    }

    @Override
    public void onRestart(Activity mActivity) {
        super.onRestart(mActivity);
        Log.d(TAG, "onRestart: ");
    }
}
