package com.yy.ttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.ttwo.db.DataBaseManager;
import com.yy.ttwo.db.MyData;
import com.yy.ttwo.db.MyDataManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric as a user would: screens are started from the intents the app
 * sends; the stand-in server of stubs/server runs once for all tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    static final File FEEDBACK = new File("target/feedback-test.txt");
    private static String server;

    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter and DataBaseManager keep the Application of the first test in this JVM.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ReflectionHelpers.setStaticField(DataBaseManager.class, "INSTANCE", null);
    }

    /** The stand-in server's address, started on first use. */
    static synchronized String server() throws Exception {
        if (server == null) {
            FEEDBACK.delete();
            String java = System.getProperty("java.home") + "/bin/java";
            final Process process = new ProcessBuilder(java, "stubs/server/AppServer.java", "0", FEEDBACK.getPath())
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            server = line.substring(line.indexOf("http://"));
        }
        return server;
    }

    /** Logs user id in as LoginActivity does, with the profile it makes. */
    static void login(long id) {
        SharedPreferencesUtil.saveSPLong("UserId", "userId", id);
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        MyData data = new MyData();
        data.setUserId(id);
        data.setFace("");
        data.setNick("用户：" + id);
        MyDataManager.getINSTANCE().insert(data);
    }

    /** Runs the main looper until condition holds, for work done on other threads. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the screen the app asked for, which must be of the given class. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void noScreenStarted(Application app) {
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that shows text, such as a tab of the bottom bar. */
    static void clickText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static long userId() {
        return AppUtil.getUserSelfId();
    }
}
