/*
 * Shows one capsule record read-only. After route injection sets capsuleId, init looks the record
 * up and fills the title, content and formatted date views, and the back view closes the screen.
 */
package com.yy.ttwo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.utils.TimeTool;
import com.yy.ttwo.R;
import com.yy.ttwo.db.CapsuleData;
import com.yy.ttwo.db.CapsuleDataManager;

public class CapsuleInfoActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;

    long capsuleId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_capsule_info);
        // Injection must run before init, since init reads capsuleId; without the extra the id
        // stays 0.
        ARouter.getInstance().inject(this);
        // Binding must also come before init, which writes into the bound TextViews.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        CapsuleData capsuleData = CapsuleDataManager.getINSTANCE().getCapsuleData(capsuleId);
        // When no record matches, a toast is shown and the views keep their layout text.
        if(capsuleData == null){
            showToast("未查询到对应数据");
            return;
        }
        title.setText(capsuleData.getTitle());
        content.setText(capsuleData.getContent());
        time.setText(TimeTool.longToString(capsuleData.getTime(),TimeTool.DF_YYYY_MM_DD));
    }

    @OnClick({R.id.back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
