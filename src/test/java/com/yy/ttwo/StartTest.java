/*
 * Exercises the launch and login screens under Robolectric, and the server-address search directly
 * on BaseUrlActivity. Splash tests idle the main looper with waitFor until the splash finishes,
 * then start the screen it asked for with follow. Login tests click the login button and read the
 * outcome from SharedPreferencesUtil, MyDataManager and the latest toast.
 */
package com.yy.ttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.yy.base.BaseUrlActivity;
import com.yy.base.activity.TermsActivity;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.ttwo.activity.LoginActivity;
import com.yy.ttwo.activity.MainActivity;
import com.yy.ttwo.activity.SplashActivity;
import com.yy.ttwo.db.MyDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Jobs 1, 2 and 14: the start, the login, and the server address check. */
public class StartTest extends AppHarness {

    @Test
    public void splashOpensLoginWhenLoggedOut() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The proxy addresses don't answer here: five attempts, then the stored address is used.
        waitFor(splash::isFinishing);
        // The splash moves on only from a fail callback with the count at 6 or more, so this
        // checks that it stopped at the first such callback instead of retrying further.
        assertEquals(6, splash.checkUrlTimes);
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(R.id.checkbox);
        login.findViewById(R.id.rw_agreement);
    }

    @Test
    public void splashOpensMainWhenLoggedIn() throws Exception {
        // With this flag true, goNext builds the route to Constant.APP_MAIN instead of APP_LOGIN.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        follow(MainActivity.class);
    }

    @Test
    public void loginNeedsTheAgreementChecked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.loginBtn);
        assertEquals(login.getString(R.string.pleaseRedUP), toast());
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        noScreenStarted(app);
    }

    @Test
    public void loginDrawsAnIdOnceAndMakesTheProfileOnce() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.getWindow().getDecorView(), R.id.loginBtn);
        // userId reads the id the click stored, through AppUtil.getUserSelfId; the nick must be
        // 用户： followed by that id, the form AppHarness.login also makes.
        long id = userId();
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertEquals("用户：" + id, MyDataManager.getINSTANCE().getMyData(id).getNick());
        follow(MainActivity.class);
        assertTrue(login.isFinishing());

        // A second login reuses the id and keeps the one profile.
        MyDataManager.getINSTANCE().getMyData(id).setNick("小明");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.checkbox)).setChecked(true);
        click(again.getWindow().getDecorView(), R.id.loginBtn);
        assertEquals(id, userId());
        // Had the second login written a fresh profile for the id, the nick read here would be 用户：
        // and the id again, not 小明.
        assertEquals("小明", MyDataManager.getINSTANCE().getMyData(id).getNick());
    }

    @Test
    public void loginLinksOpenTheTerms() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.rw_privacy);
        // The privacy link must pass type 1, the type that TermsFeedbackTest expects to show 隐私政策.
        assertEquals(1, follow(TermsActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void checkUrlAlternatesAndStopsAfterFiveAttempts() throws Exception {
        // The test server answers /proxy.txt with its own address and /article with a JSON reply,
        // so each answer shows which address that attempt reached.
        String proxy = server() + "/proxy.txt";
        String article = server() + "/article";
        BaseUrlActivity activity = new BaseUrlActivity();
        final List<String> answers = new ArrayList<>();
        BaseUrlActivity.RequestListener listener = new BaseUrlActivity.RequestListener() {
            @Override
            public void success(String data) {
                answers.add(data);
            }

            @Override
            public void fail() {
                answers.add("fail");
            }
        };
        for (int i = 1; i <= 5; i++) {
            final int expected = i;
            activity.checkUrl(proxy, article, listener);
            waitFor(() -> answers.size() == expected);
        }
        // Even attempts try the first address first, odd ones the second.
        assertEquals(server(), answers.get(0));
        assertTrue(answers.get(1).startsWith("{\"code\":0"));
        assertEquals(server(), answers.get(2));
        activity.checkUrl(proxy, article, listener);
        // A sixth call on the same activity must give no answer: the sleep leaves its thread time
        // to run, and waitFor with a condition that is already true idles the main looper once to
        // deliver anything posted.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(5, answers.size());

        // A new instance keeps its own count, so it answers again; both addresses on localhost
        // port 1 are expected to refuse, giving fail.
        activity = new BaseUrlActivity();
        activity.checkUrl("http://localhost:1/proxy.txt", "http://localhost:1/x", listener);
        waitFor(() -> answers.size() == 6);
        assertEquals("fail", answers.get(5));
    }
}
