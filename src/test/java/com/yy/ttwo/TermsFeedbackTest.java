package com.yy.ttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.base.activity.FeedBackActivity;
import com.yy.base.activity.TermsActivity;
import com.yy.base.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 3 and 13: the terms pages and feedback, against the stand-in server. */
public class TermsFeedbackTest extends AppHarness {

    @Test
    public void termsShowTheTextOfTheirType() throws Exception {
        AppUtil.saveServerUrl(server());
        String[] titles = {"用户协议", "隐私政策"};
        // The type extra indexes titles: 0 is 用户协议, 1 is 隐私政策.
        for (int type = 0; type < 2; type++) {
            TermsActivity terms = Robolectric.buildActivity(TermsActivity.class,
                    new Intent().putExtra("type", type)).setup().get();
            WebView web = terms.findViewById(R.id.web);
            // The page is loaded only after the background request answers, so the main looper is
            // idled until the WebView has data.
            waitFor(() -> shadowOf(web).getLastLoadData() != null);
            assertEquals(titles[type], ((TextView) terms.findViewById(R.id.title)).getText().toString());
            assertTrue(shadowOf(web).getLastLoadData().data.startsWith("<h2>" + titles[type]));
        }
    }

    @Test
    public void termsWithTheServerDownShowTheFailure() throws Exception {
        AppUtil.saveServerUrl("http://localhost:1");
        Robolectric.buildActivity(TermsActivity.class).setup();
        waitFor(() -> toast() != null);
        // fetch throws on the refused connection, and NetWorkRequest reports that through onError
        // with this prefix.
        assertTrue(toast().startsWith("网络请求失败"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        AppUtil.saveServerUrl(server());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("希望可以导出日记");
        click(feedback.getWindow().getDecorView(), R.id.submit);
        waitFor(feedback::isFinishing);
        assertEquals("反馈已提交，谢谢", toast());
        // The server process writes each feedback body into FEEDBACK, which server() deleted
        // before starting it, so the text found here came from this run.
        assertTrue(new String(Files.readAllBytes(FEEDBACK.toPath()), StandardCharsets.UTF_8).contains("希望可以导出日记"));
    }

    @Test
    public void feedbackThatIsEmptyOrFailsStays() throws Exception {
        AppUtil.saveServerUrl("http://localhost:1");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("   ");
        click(feedback.getWindow().getDecorView(), R.id.submit);
        // The pause gives a request time to fail and replace the toast, had the blank text been
        // sent; 请输入反馈内容 must still be the latest toast.
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals("请输入反馈内容", toast());

        // With the server down the failure shows and the screen stays.
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("好用");
        click(feedback.getWindow().getDecorView(), R.id.submit);
        waitFor(() -> toast().startsWith("网络请求失败"));
        assertFalse(feedback.isFinishing());
    }
}
