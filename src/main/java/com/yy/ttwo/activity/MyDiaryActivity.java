/*
 * Loads one MoodData by id each time the screen resumes and shows it as a one-item list plus a
 * title and a body. The id arrives through ARouter injection in BaseActivity.onCreate, before
 * onResume reads it. Back closes the screen. Edit opens the diary editor with the id. Delete
 * removes the row through MoodDataManager and closes.
 */
package com.yy.ttwo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.ttwo.R;
import com.yy.ttwo.adapter.MoodAdapter;
import com.yy.ttwo.db.MoodData;
import com.yy.ttwo.db.MoodDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the diary entry whose moodId is the "diaryId" extra; it can be edited or deleted from here.
 */
@Route(path = Constant.APP_MY_DIARY)
public class MyDiaryActivity extends BaseActivity {
    /**
     * Package-private, so the generated injector class in this package can assign it; it stays 0
     * when no extra is sent.
     */
    @Autowired
    long diaryId = 0;

    RecyclerView diary_rcv;
    TextView title;
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_my_diary);

        diary_rcv = findViewById(R.id.diary_rcv);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        diary_rcv.setLayoutManager(new LinearLayoutManager(this));
        // One listener serves the three buttons, handing each view to onClick, which sorts them by
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDiaryActivity.this.onClick(view);
            }
        };
        findViewById(R.id.back).setOnClickListener(listener);
        findViewById(R.id.edit).setOnClickListener(listener);
        findViewById(R.id.delete).setOnClickListener(listener);
    }

    /**
     * Read on every resume, so an edit shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MoodData moodData = MoodDataManager.getINSTANCE().getMoodData(diaryId);
        // When the row is missing, the views keep what they showed before, or stay empty on the
        // first display.
        if (moodData == null) {
            showToast("未查询到对应数据");
            return;
        }
        // The photo, mood and date show as they do in the diary list.
        List<MoodData> entry = new ArrayList<>();
        entry.add(moodData);
        // A new adapter is set on each resume, so the list never holds a stale entry.
        diary_rcv.setAdapter(new MoodAdapter(R.layout.rcv_mood_item, entry));
        title.setText(moodData.getTitle());
        content.setText(moodData.getContent());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit:
                // The id goes under the key "time", the same key ReleaseMoodActivity fills with
                // the current time in ms.
                ARouter.getInstance()
                        .build(Constant.APP_EDIT_DIARY)
                        .withLong("time", diaryId)
                        .navigation(this);
                break;
            case R.id.delete:
                // The row is deleted without asking, and the screen closes straight after, so
                // nothing is left to show.
                MoodDataManager.getINSTANCE().deleteMoodData(diaryId);
                finish();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
