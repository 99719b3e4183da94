/*
 * Tests the main screen's three tabs and the My tab's pages with user 7 logged in through the
 * harness. It checks which fragment each tab holds, where the My tab's rows lead, and what exit
 * and logout keep or remove. It also checks how the profile editor saves an avatar and a nickname
 * through the floating editor.
 */
package com.yy.ttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.yy.base.activity.FeedBackActivity;
import com.yy.base.activity.TermsActivity;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.ttwo.activity.EditMyActivity;
import com.yy.ttwo.activity.LoginActivity;
import com.yy.ttwo.activity.MainActivity;
import com.yy.ttwo.db.MyDataManager;
import com.yy.ttwo.editBox.WBYFloatEditor;
import com.yy.ttwo.fragment.CapsuleFragment;
import com.yy.ttwo.fragment.MoodDiaryFragment;
import com.yy.ttwo.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/** Jobs 4, 11 and 12: the main screen's tabs, the My tab and the profile editor. */
public class MyTabTest extends AppHarness {

    @Test
    public void eachTabShowsItsFragment() {
        login(7);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] tabs = {"心情日记", "时光胶囊", "我的"};
        Class<?>[] shown = {MoodDiaryFragment.class, CapsuleFragment.class, MyFragment.class};
        // Tabs are clicked by their label text in order, and shown[i] is the fragment expected for
        // tabs[i].
        for (int i = 0; i < 3; i++) {
            clickText(main.getWindow().getDecorView(), tabs[i]);
            // Only the chosen tab's fragment is held (beside Glide's own ones), and it shows.
            List<Class<?>> held = new java.util.ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (java.util.Arrays.asList(shown).contains(fragment.getClass())) {
                    held.add(fragment.getClass());
                    assertTrue(fragment.isVisible());
                }
            }
            assertEquals(java.util.Collections.singletonList(shown[i]), held);
        }
    }

    /**
     * Builds a fresh main screen and switches to the My tab.
     */
    MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "我的");
        return main;
    }

    @Test
    public void myTabShowsTheProfileAndOpensItsPages() {
        login(7);
        View tab = myTab().getWindow().getDecorView();
        // The nickname is the one login stored, 用户：7.
        assertEquals("用户：7", text(tab, R.id.nick));
        click(tab, R.id.my);
        follow(EditMyActivity.class);
        click(tab, R.id.feedbackLl);
        follow(FeedBackActivity.class);
        click(tab, R.id.agreementLl);
        // Agreement and privacy open the same terms screen, told apart by type 0 and 1.
        assertEquals(0, follow(TermsActivity.class).getIntent().getIntExtra("type", -1));
        click(tab, R.id.privacyLl);
        assertEquals(1, follow(TermsActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void exitKeepsTheProfileAndLogOutDeletesIt() {
        login(7);
        MainActivity main = myTab();
        click(main.getWindow().getDecorView(), R.id.exit);
        // Exit finishes the main screen and clears the login flag but keeps the user id, 7, and
        // the stored profile.
        assertTrue(main.isFinishing());
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        follow(LoginActivity.class);
        assertEquals(7, userId());
        assertEquals("用户：7", MyDataManager.getINSTANCE().getMyData(7L).getNick());

        // Setting the flag again restores the logged-in state before logout is tried.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        click(myTab().getWindow().getDecorView(), R.id.logoutLl);
        follow(LoginActivity.class);
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        // Logout also resets the user id to 0 and deletes the profile.
        assertEquals(0, userId());
        assertNull(MyDataManager.getINSTANCE().getMyData(7L));
    }

    @Test
    public void profileTakesAnAvatarAtOnce() {
        login(7);
        // Permission is granted beforehand, so the click goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        EditMyActivity edit = Robolectric.buildActivity(EditMyActivity.class).setup().get();
        click(edit.getWindow().getDecorView(), R.id.headRl);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(852, pick.requestCode);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/me.png"))));
        // The path is stored as soon as the result arrives, with no save step.
        assertEquals("/sdcard/me.png", MyDataManager.getINSTANCE().getMyData(7L).getFace());
    }

    @Test
    public void nickGoesThroughTheFloatingEditor() {
        login(7);
        EditMyActivity edit = Robolectric.buildActivity(EditMyActivity.class).setup().get();
        click(edit.getWindow().getDecorView(), R.id.nickRl);
        WBYFloatEditor editor = follow(WBYFloatEditor.class);
        EditText input = editor.findViewById(R.id.edit);
        click(editor.getWindow().getDecorView(), R.id.submit);
        // An empty submit shows a minimum of 1 in the toast and keeps the editor open.
        assertEquals("至少输入1个字", toast());
        assertFalse(editor.isFinishing());

        input.setText("一二三四五六七八九");
        // The length filter keeps the first eight of nine characters, so the nick rule's maximum
        // is 8.
        assertEquals("一二三四五六七八", input.getText().toString());
        click(editor.getWindow().getDecorView(), R.id.submit);
        assertTrue(editor.isFinishing());
        // Submit updates both the profile screen and the stored profile, then closes the editor.
        assertEquals("一二三四五六七八", text(edit.getWindow().getDecorView(), R.id.nick));
        assertEquals("一二三四五六七八", MyDataManager.getINSTANCE().getMyData(7L).getNick());

        click(edit.getWindow().getDecorView(), R.id.nickRl);
        editor = follow(WBYFloatEditor.class);
        ((EditText) editor.findViewById(R.id.edit)).setText("小红");
        click(editor.getWindow().getDecorView(), R.id.cancel);
        assertTrue(editor.isFinishing());
        // Cancel closes the editor and leaves the stored nickname unchanged.
        assertEquals("一二三四五六七八", MyDataManager.getINSTANCE().getMyData(7L).getNick());
    }
}
