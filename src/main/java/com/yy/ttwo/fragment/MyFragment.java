/*
 * Shows the signed-in user's nickname and avatar and offers account actions plus links to
 * feedback, agreement, privacy and profile editing pages. The profile is reloaded from
 * MyDataManager on every onResume, so edits made elsewhere show on return. Log out deletes the
 * stored row and clears the saved id, nick and face before going to login; exit goes to login
 * without clearing them. Both paths set the login flag to false and clear the activity stack
 * first.
 */
package com.yy.ttwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.yy.base.Constant;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.ttwo.R;
import com.yy.ttwo.db.MyData;
import com.yy.ttwo.db.MyDataManager;

public class MyFragment extends Fragment {
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.head_photo)
    ImageView face;

    private MyData myData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView re-reads the profile each time the fragment
        // comes back to the front.
        init();
    }

    private void init(){
        myData = MyDataManager.getINSTANCE().getMyData(AppUtil.getUserSelfId());
        // With no row for the id, a toast is shown and the views keep whatever they showed before.
        if(myData == null){
            Toast.makeText(getContext(),"获取用户信息失败",Toast.LENGTH_SHORT).show();
            return;
        }
        // The default head image covers three cases: while loading (placeholder), a null face
        // (fallback) and a failed load (error); circleCrop makes the result round.
        Glide.with(this)
                .asDrawable()
                .load(myData.getFace())
                .error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .placeholder(R.mipmap.nomarl_head_photo)
                .circleCrop()
                .into(face);
        nick.setText(myData.getNick());

    }

    private void goLogin(){
        // The flag is set to false before the stack is cleared and login opened.
        SharedPreferencesUtil.saveSPBoolean("IsLogin","isLogin",false);
        ActivityStackUtil.getInstance().removeALLActivity();
        ARouter.getInstance()
                .build(Constant.APP_LOGIN)
                .navigation();
    }


    /**
     * One handler for six views, chosen by view id; an id not listed does nothing.
     */
    @OnClick({R.id.my,R.id.logoutLl,R.id.exit,R.id.feedbackLl,R.id.agreementLl,R.id.privacyLl})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.logoutLl:
                // Order matters: the row is deleted using the current id before that id is reset
                // to 0.
                MyDataManager.getINSTANCE().delete(AppUtil.getUserSelfId());
                AppUtil.saveUserSelfId(0L);
                AppUtil.saveUserSelfNick("");
                AppUtil.saveUserSelfFace("");
                goLogin();
                break;
            case R.id.exit:
                // Exit keeps the stored profile and saved id; only the login flag changes.
                goLogin();
                break;
            case R.id.feedbackLl:
                ARouter.getInstance()
                        .build(Constant.BASE_FEEDBACK)
                        .navigation();
                break;
            case R.id.agreementLl:
                ARouter.getInstance()
                        .build(Constant.BASE_TERMS)
                        .withInt("type",Constant.TERMS_TYPE_AGREEMENT)
                        .navigation();
                break;
            case R.id.privacyLl:
                ARouter.getInstance()
                        .build(Constant.BASE_TERMS)
                        .withInt("type",Constant.TERMS_TYPE_PRIVACY)
                        .navigation();
                break;
            case R.id.my:
                ARouter.getInstance()
                        .build(Constant.APP_EDIT_MY)
                        .navigation();
                break;
            default:
                break;
        }
    }
}
