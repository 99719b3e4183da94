/*
 * Shows a text box, a back button and a submit button. Submit trims the text and refuses it when
 * empty. Otherwise it posts the text through NetWorkRequest.sendFeedback, and the screen closes
 * only after the server answers with success.
 */
package com.yy.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.R;
import com.yy.base.entity.BaseResult;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

/**
 * Sends the user's feedback to the app's server.
 */
@Route(path = Constant.BASE_FEEDBACK)
public class FeedBackActivity extends BaseActivity {
    EditText feedbackEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparent();
        setStatusBarTextBlack();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        feedbackEdit = findViewById(R.id.feedback_edit);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming makes text of only spaces or newlines count as empty, so it is never sent.
        String content = feedbackEdit.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        // The wrapper delivers the reply on the main thread, where showToast and finish may be
        // called.
        NetWorkRequest.sendFeedback(content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                showToast("反馈已提交，谢谢");
                finish();
            }

            @Override
            public void onFail(BaseResult baseResult, String info) {
                // info is the server's msg, or a parse or network message when the reply could not
                // be used; the screen stays open so the user can retry.
                showToast(info);
            }
        }));
    }
}
