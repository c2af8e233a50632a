/*
 * Runs ChannelImpl once under Robolectric in the order a game would. It reads an order and a role
 * JSON from the files named by the example.order and example.role system properties, then builds a
 * live activity. It drives the lifecycle hooks through a pause, stop and restart, then calls init,
 * login, reportRoleInfo and pay with one Host listener that prints and records each callback. The
 * two queries are printed directly, and logout precedes exit, which comes last.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;

import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Start example, not a test: does the game's part, then exits. */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

    /** The game's listener: prints each result and keeps it. */
    static class Host implements ChannelCallBackListener {
        /**
         * Callback lines in arrival order; ChannelImplTest asserts on this list, so the message
         * formats below are part of those tests.
         */
        final List<String> results = new ArrayList<>();

        private void print(String line) {
            System.out.println(line);
            results.add(line);
        }

        public void onInitResult(boolean success) {
            print("init: " + success);
        }

        public void onLoginResult(LoginResult result) {
            // A null extra prints as the word null.
            print("login: " + result.getType() + " " + result.getExtra());
        }

        public void onLogout() {
            print("logout");
        }

        public void onPayResult(PayResult result) {
            print("pay: " + result.getType());
        }

        public void onReportRoleResult(boolean success) {
            print("reportRoleInfo: " + success);
        }
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, including the SDK's buy and upload lines, to the console.
        ShadowLog.stream = System.out;
        // Both properties must be set: a missing one makes Paths.get fail before any channel call.
        String order = Files.readString(Paths.get(System.getProperty("example.order")));
        String role = Files.readString(Paths.get(System.getProperty("example.role")));
        // setup() takes the activity through create, start and resume before ChannelImpl sees it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host host = new Host();
        ChannelImpl channel = new ChannelImpl();
        channel.onCreate(activity, null);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onRestart(activity);
        channel.onStart(activity);
        channel.onResume(activity);
        // The calls after this one need init first, and login must come before reportRoleInfo for
        // the report to succeed, as ChannelImplTest checks.
        channel.init(activity, new HashMap<>(), host);
        channel.login(activity, new HashMap<>(), host);
        channel.reportRoleInfo(activity, role, host);
        channel.pay(activity, order, host);
        System.out.println("sdkPlatform: " + channel.getSdkPlatform(activity));
        System.out.println("needUploadRealNameInfo: " + channel.isNeedUploadRealNameInfo());
        channel.logout(activity, host);
        System.out.println("exit: confirmed, the process ends");
        // Must stay last: with GPApiFactory's default exit answer of 1, this call ends the JVM, so
        // nothing after it would run.
        channel.exit(activity, 0, null);
    }
}
