package com.torsatro.gamesdk.channel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.AssetManager;

import com.flamingo.sdk.access.GPApiFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.HashMap;

/**
 * Checks ChannelImpl through the same Host listener the example uses, asserting on recorded
 * callback lines, toasts and log lines. Static answer fields on GPApiFactory steer the pay and
 * exit outcomes. They are restored after every test so that one test's setting cannot leak into
 * the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelImplTest {

    /**
     * JUnit makes a fresh instance for each test method, so results holds only the current test's
     * callbacks.
     */
    private final ChannelExample.Host host = new ChannelExample.Host();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ChannelImpl channel = new ChannelImpl();

    /**
     * Hands ChannelImpl a new AssetManager instead of the app's, so reading the channel params
     * asset fails.
     */
    public static class NoAssetsActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            return new AssetManager();
        }
    }

    @After
    public void resetStandIn() {
        // These values match GPApiFactory's initializers, so every test starts from the same
        // answers.
        GPApiFactory.payAnswer = 1000;
        GPApiFactory.exitAnswer = 1;
    }

    private void init(Activity target) {
        channel.init(target, new HashMap<>(), host);
    }

    private void login(Activity target) {
        channel.login(target, new HashMap<>(), host);
    }

    /**
     * The path is relative, so tests must run with the module root as the working directory.
     */
    private String sample(String name) throws Exception {
        return Files.readString(Paths.get("src/test/java/com/torsatro/gamesdk/channel", name));
    }

    private String standInLog(int index) {
        // index counts only lines under this tag, in log order.
        return ShadowLog.getLogsForTag("GPStandIn").get(index).msg;
    }

    @Test
    public void initWithAssetCredentialsSucceeds() {
        init(activity);
        assertEquals(asList("init: true"), host.results);
        // A toast here would mean the params read had failed.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingParamsToastThenInitFails() {
        Activity noAssets = Robolectric.buildActivity(NoAssetsActivity.class).setup().get();
        init(noAssets);
        // The toast names the exception class and the asset file that failed to load.
        assertEquals("JSONException: qcfx_channel_params.json", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("init: false"), host.results);
    }

    @Test
    public void loginSendsSessionJson() throws Exception {
        init(activity);
        login(activity);
        // Index 1 because the init line comes first.
        String login = host.results.get(1);
        assertTrue(login.startsWith("login: SUCCESS {"));
        JSONObject json = new JSONObject(login.substring(login.indexOf('{')));
        // Exactly four keys are expected. game_uin and token come from random UUIDs in
        // GPApiFactory, so the test checks only that they are non-empty.
        assertEquals(4, json.length());
        assertFalse(json.getString("game_uin").isEmpty());
        assertFalse(json.getString("token").isEmpty());
        assertEquals("1", json.getString("type"));
        assertEquals("18", json.getString("value"));
    }

    @Test
    public void sdkLogoutReachesListener() {
        init(activity);
        // GPApiFactory's logout reports back only through an observer set with
        // setSDKInnerEventObserver, so this line appears only if ChannelImpl registered one.
        channel.logout(activity, host);
        assertEquals("logout", host.results.get(1));
    }

    @Test
    public void payScalesPricesAndMapsAnswers() throws Exception {
        init(activity);
        // Four pay calls yield three pay lines. 0 gives SUCCESS and 4 gives CANCEL, while of 1000
        // and 2 only one produces FAILED and the other produces no callback at all.
        for (int answer : new int[]{0, 4, 1000, 2}) {
            GPApiFactory.payAnswer = answer;
            channel.pay(activity, sample("order.json"), host);
        }
        assertEquals(asList("init: true", "pay: SUCCESS", "pay: CANCEL", "pay: FAILED"), host.results);
        // The SDK logs the floats it received, so this tail pins how ChannelImpl turns
        // order.json's price, original price and rate strings into numbers.
        assertTrue(standInLog(0).endsWith("price=6.0 origPrice=6.0 rate=10.0"));
    }

    @Test
    public void roleReportSucceedsOnlyWithSession() throws Exception {
        init(activity);
        // Before login GPApiFactory holds no uin, so this upload reports failure.
        channel.reportRoleInfo(activity, sample("role.json"), host);
        login(activity);
        channel.reportRoleInfo(activity, sample("role.json"), host);
        assertEquals("reportRoleInfo: false", host.results.get(1));
        assertEquals("reportRoleInfo: true", host.results.get(3));
        // Both reports log an upload line; index 1 is the one after login, where the balance
        // string arrived as the float 35.5.
        assertTrue(standInLog(1).endsWith("balance=35.5"));
    }

    @Test
    @SuppressWarnings("removal")
    public void exitEndsProcessOnlyWhenConfirmed() {
        init(activity);
        // With answer 0, exit must neither finish the activity nor end the process.
        GPApiFactory.exitAnswer = 0;
        channel.exit(activity, 0, null);
        assertFalse(activity.isFinishing());

        GPApiFactory.exitAnswer = 1;
        // System.exit would kill the test JVM, so this manager turns it into a SecurityException
        // carrying the status. checkPermission is left empty so every other check, including
        // removing the manager later, still passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String ended = null;
        try {
            channel.exit(activity, 0, null);
        } catch (SecurityException e) {
            ended = e.getMessage();
        } finally {
            // Removed in finally so the manager never outlives this test, even when the assertion
            // path throws.
            System.setSecurityManager(null);
        }
        assertEquals("exit 0", ended);
        // Since System.exit threw, finish must have been called before it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fixedAnswers() {
        // Called without init, so neither answer may depend on SDK state.
        assertEquals("guopan2", channel.getSdkPlatform(activity));
        assertFalse(channel.isNeedUploadRealNameInfo());
    }

    @Test
    public void lifecycleHooksLog() {
        channel.onCreate(activity, null);
        channel.onStart(activity);
        channel.onRestart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onDestroy(activity);
        StringBuilder logged = new StringBuilder();
        // onCreate is called but must log nothing under this tag, so the expected string starts at
        // onStart. Each message ends with ": ", and the order follows the calls.
        ShadowLog.getLogsForTag("果盘").forEach(item -> logged.append(item.msg));
        assertEquals("onStart: onRestart: onResume: onPause: onStop: onDestroy: ", logged.toString());
    }
}
