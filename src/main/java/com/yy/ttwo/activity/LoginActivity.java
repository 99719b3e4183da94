/*
 * Logs in locally without credentials. Once the agreement box is ticked, it reuses or randomly
 * makes a user id, stores it with a logged-in flag, creates a profile for a new id and opens the
 * main screen. The agreement and privacy views open the terms screen with a type saying which text
 * to show.
 */
package com.yy.ttwo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.ttwo.R;
import com.yy.ttwo.db.MyData;
import com.yy.ttwo.db.MyDataManager;

import java.util.Random;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    private Long getStoredUserId(){
        return SharedPreferencesUtil.getSPLong("UserId","userId");
    }

    @OnClick({R.id.loginBtn,R.id.rw_agreement,R.id.rw_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                if(!checkbox.isChecked()){
                    showToast(getString(R.string.pleaseRedUP));
                    return;
                }
                // A stored id of 0 means none yet, so a new id from 0 to 99999 is drawn; any other
                // stored id is kept, e.g. 4821 stays 4821.
                Long userId = getStoredUserId() == 0 ? new Random().nextInt(100000) : getStoredUserId();
                SharedPreferencesUtil.saveSPLong("UserId","userId",userId);
                SharedPreferencesUtil.saveSPBoolean("IsLogin","isLogin",true);
                // A profile record is inserted only when none exists for this id, so logging in
                // again keeps an edited nick and face.
                if(MyDataManager.getINSTANCE().getMyData(userId) == null){
                    MyData data = new MyData();
                    data.setUserId(userId);
                    data.setFace("");
                    // The default nick is a fixed prefix followed by the id; the face path starts
                    // empty.
                    data.setNick("用户："+userId);
                    MyDataManager.getINSTANCE().insert(data);
                }
                ARouter.getInstance().build(Constant.APP_MAIN).navigation();
                finish();
                break;
            case R.id.rw_agreement:
                ARouter.getInstance().build(Constant.BASE_TERMS).withInt("type",Constant.TERMS_TYPE_AGREEMENT).navigation();
                break;
            case R.id.rw_privacy:
                ARouter.getInstance().build(Constant.BASE_TERMS).withInt("type",Constant.TERMS_TYPE_PRIVACY).navigation();
                break;
        }
    }
}
