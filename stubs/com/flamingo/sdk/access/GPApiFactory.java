/* Stand-in for the channel SDK: only what ChannelImpl calls. */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class GPApiFactory {
    /** Billing answers unpaid (1000) unless a test sets 0 (paid) or 4 (cancelled); the exit dialog confirms (1). */
    public static int payAnswer = 1000, exitAnswer = 1;

    private GPApiFactory() {
    }

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(new Api());
    }

    private static final class Api implements IGPApi {
        private static final String TAG = "GPStandIn";
        private boolean initialized;
        private String uin, token;
        private IGPSDKInnerEventObserver observer;

        @Override
        public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
            initialized = appId != null && appKey != null;
            obsv.onInitFinish(new GPSDKInitResult(initialized ? 0 : 1));
        }

        @Override
        public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
            this.observer = observer;
        }

        @Override
        public void login(Activity activity, IGPUserObsv obsv) {
            if (initialized) {
                uin = UUID.randomUUID().toString();
                token = UUID.randomUUID().toString();
            }
            obsv.onFinish(new GPUserResult(initialized ? 0 : 1));
        }

        @Override
        public String getLoginUin() {
            return uin;
        }

        @Override
        public String getLoginToken() {
            return token;
        }

        @Override
        public void logout() {
            uin = token = null;
            if (observer != null) {
                observer.onSdkLogout();
            }
        }

        @Override
        public void buy(GPSDKGamePayment p, IGPPayObsv obsv) {
            Log.i(TAG, "buy: item=" + p.mItemName + " price=" + p.mItemPrice + " origPrice=" + p.mItemOrigPrice + " rate=" + p.mRate);
            obsv.onPayFinish(new GPPayResult(payAnswer));
        }

        @Override
        public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
            Log.i(TAG, "uploadPlayerInfo: player=" + info.mPlayerId + " balance=" + info.mBalance);
            obsv.onUploadFinish(new GPUploadPlayerInfoResult(uin != null ? 0 : 1));
        }

        @Override
        public void exit(IGPExitObsv obsv) {
            obsv.onExitFinish(new GPExitResult(exitAnswer));
        }
    }
}
