/*
 * Drives the capsule tab of the main screen with capsules inserted straight into the database for
 * user 7. It checks the list's rows and open-state text, the toast for a closed capsule, the
 * release screen's validation and stored fields, the refresh event, and the detail screen's
 * unknown-id toast.
 */
package com.yy.ttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.eventbus.RefreshCapsuleEvent;
import com.yy.ttwo.activity.CapsuleInfoActivity;
import com.yy.ttwo.activity.MainActivity;
import com.yy.ttwo.activity.ReleaseCapsuleActivity;
import com.yy.ttwo.db.CapsuleData;
import com.yy.ttwo.db.CapsuleDataManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;

/** Jobs 8, 9 and 10: the capsule list, burying a capsule and opening one. */
public class CapsuleTest extends AppHarness {
    static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Inserts a capsule with fixed content and a stored length of 8; time is the moment it may be
     * opened.
     */
    static void capsule(long userId, long capsuleId, String title, long time) {
        CapsuleDataManager.getINSTANCE().insert(new CapsuleData(null, userId, capsuleId, title, "写给一年后的自己", time, false, 8));
    }

    /**
     * Each call builds a fresh main screen, switches to the capsule tab by its label, and waits,
     * since rows appear only after the looper has run.
     */
    RecyclerView capsuleTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "时光胶囊");
        RecyclerView list = main.findViewById(R.id.capsule_rcv);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Returns null for a position that isn't laid out.
     */
    View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void listTellsWhenEachCapsuleOpens() throws Exception {
        login(7);
        long now = System.currentTimeMillis();
        capsule(7, 1, "去年的信", now - DAY);
        capsule(7, 2, "明年的信", now + DAY + DAY / 2);
        capsule(8, 3, "别人的信", now - DAY);
        RecyclerView list = capsuleTab();
        // User 8's capsule is left out, so user 7 sees two of the three.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("去年的信", text(row(list, 0), R.id.title));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now - DAY), text(row(list, 0), R.id.time));
        assertEquals("共8字", text(row(list, 0), R.id.length));
        assertEquals("可以打开", text(row(list, 0), R.id.open_state));
        // The capsule one and a half days ahead is expected to read as 2 days, so a part day
        // counts as a whole one.
        assertEquals("2天后可以打开", text(row(list, 1), R.id.open_state));

        // A closed capsule only shows a toast; an open one starts the detail screen.
        row(list, 1).performClick();
        assertEquals("还未到开启时间哦~~~", toast());
        noScreenStarted(app);

        row(list, 0).performClick();
        CapsuleInfoActivity info = follow(CapsuleInfoActivity.class);
        assertEquals("去年的信", text(info.getWindow().getDecorView(), R.id.title));
        assertEquals("写给一年后的自己", text(info.getWindow().getDecorView(), R.id.content));
    }

    @Test
    public void buryingACapsuleShowsItInTheList() throws Exception {
        login(7);
        RecyclerView list = capsuleTab();
        ((View) list.getParent()).findViewById(R.id.release).performClick();
        ReleaseCapsuleActivity release = follow(ReleaseCapsuleActivity.class);
        ((EditText) release.findViewById(R.id.title_edit)).setText("给明天");
        click(release.getWindow().getDecorView(), R.id.save);
        assertEquals("请填写标题和内容", toast());
        // A title alone isn't enough: the toast shows and nothing is stored.
        assertEquals(0, CapsuleDataManager.getINSTANCE().getCapsuleDatas(7L).size());

        ((EditText) release.findViewById(R.id.content_edit)).setText("加油");
        click(release.getWindow().getDecorView(), R.id.save);
        assertTrue(release.isFinishing());
        CapsuleData saved = CapsuleDataManager.getINSTANCE().getCapsuleDatas(7L).get(0);
        // The length is the content's character count, 2 here, not the title's 3.
        assertEquals(2, saved.getLength());
        // Opens tomorrow, at midnight.
        assertEquals(0, (saved.getTime() - new SimpleDateFormat("yyyy-MM-dd").parse(
                new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())).getTime()) - DAY);
        // The new row arrives through the list's reload, so the test waits until row 0 is bound.
        waitFor(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.title) != null);
        assertEquals("1天后可以打开", text(row(list, 0), R.id.open_state));
    }

    @Test
    public void onlyARefreshEventReloadsTheList() throws Exception {
        login(7);
        RecyclerView list = capsuleTab();
        capsule(7, 1, "悄悄放进去", 0);
        EventBus.getDefault().post(new RefreshCapsuleEvent());
        // An event with refresh left false leaves the data unchanged; shown counts the adapter's
        // data, not the laid-out rows.
        assertEquals(0, shown(list));
        RefreshCapsuleEvent refresh = new RefreshCapsuleEvent();
        refresh.setRefresh(true);
        EventBus.getDefault().post(refresh);
        assertEquals(1, shown(list));
    }

    static int shown(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void anUnknownCapsuleGivesAToast() {
        login(7);
        Robolectric.buildActivity(CapsuleInfoActivity.class, new Intent().putExtra("capsuleId", 99L)).setup();
        assertEquals("未查询到对应数据", toast());
    }
}
