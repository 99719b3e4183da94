/*
 * Turns a tap on any child of the moods group into a call to the diary editor. The call passes the
 * child's index as type and the tap's time in ms. The picker then closes.
 */
package com.yy.ttwo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.ttwo.R;

/**
 * Picks the day's mood; the layout lists the nine moods in MoodAdapter's order, so a mood's index
 * is its type.
 */
@Route(path = Constant.APP_RELEASE_MOOD)
public class ReleaseMoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_release_mood);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every child view counts, so adding or reordering children in the layout changes which
        // type each one sends.
        ViewGroup moods = findViewById(R.id.moods);
        for (int i = 0; i < moods.getChildCount(); i++) {
            // A final copy of i, since the anonymous listener can capture only effectively final
            // locals.
            final int type = i;
            moods.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build(Constant.APP_EDIT_DIARY)
                            .withLong("time", System.currentTimeMillis())
                            .withInt("type", type)
                            .navigation(ReleaseMoodActivity.this);
                    // Finishing here means leaving the editor returns past the picker.
                    finish();
                }
            });
        }
    }
}
