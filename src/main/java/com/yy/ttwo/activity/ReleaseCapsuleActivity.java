/*
 * Collects a title, a content and an opening day, then stores a new CapsuleData row through
 * CapsuleDataManager and posts a RefreshCapsuleEvent before closing. The opening day starts as the
 * day from TimeTool.getNowDateShort plus 86,400,000 ms, which is one day. The date picker replaces
 * it with midnight of the chosen day. All three clickable views share one listener that routes to
 * onClick by view id.
 */
package com.yy.ttwo.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshCapsuleEvent;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.TimeTool;
import com.yy.ttwo.R;
import com.yy.ttwo.db.CapsuleData;
import com.yy.ttwo.db.CapsuleDataManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Buries a time capsule: a title, a content and the day from which it may be opened.
 */
@Route(path = Constant.APP_RELEASE_CAPSULE)
public class ReleaseCapsuleActivity extends BaseActivity {
    EditText title_edit;
    EditText content_edit;
    TextView time;

    /**
     * The opening day, midnight in ms; tomorrow until another day is chosen.
     */
    private long openTime = TimeTool.getNowDateShort().getTime() + 24 * 60 * 60 * 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_release_capsule);

        title_edit = findViewById(R.id.title_edit);
        content_edit = findViewById(R.id.content_edit);
        time = findViewById(R.id.time);
        // The label shows the starting day before any pick, in the same format used after one.
        time.setText(TimeTool.longToString(openTime, TimeTool.DF_YYYY_MM_DD));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReleaseCapsuleActivity.this.onClick(view);
            }
        };
        findViewById(R.id.back).setOnClickListener(listener);
        findViewById(R.id.save).setOnClickListener(listener);
        time.setOnClickListener(listener);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                Calendar calendar = Calendar.getInstance();
                // Seeding the calendar from openTime makes the picker open on the day already
                // held, not on today.
                calendar.setTimeInMillis(openTime);
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar chosen = Calendar.getInstance();
                        // clear drops the hour, minute, second and ms that getInstance took from
                        // now, so openTime lands on local midnight; without it the stored time
                        // would keep the clock time of the pick.
                        chosen.clear();
                        chosen.set(year, month, day);
                        openTime = chosen.getTimeInMillis();
                        time.setText(TimeTool.longToString(openTime, TimeTool.DF_YYYY_MM_DD));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.save:
                save();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void save() {
        String title = title_edit.getText().toString().trim();
        String content = content_edit.getText().toString().trim();
        // Both fields are required after trimming; otherwise nothing is stored or posted.
        if (title.isEmpty() || content.isEmpty()) {
            showToast("请填写标题和内容");
            return;
        }
        // Arguments follow the constructor's order: a null id, the user's id, the current time in
        // ms as capsuleId, title, content, openTime, not yet opened, and the trimmed content's
        // character count as length.
        CapsuleDataManager.getINSTANCE().insert(new CapsuleData(null, AppUtil.getUserSelfId(),
                System.currentTimeMillis(), title, content, openTime, false, content.length()));
        // Posted after the insert, so subscribers that reload capsules see the new row.
        RefreshCapsuleEvent event = new RefreshCapsuleEvent();
        event.setRefresh(true);
        EventBus.getDefault().post(event);
        finish();
    }
}
