/*
 * Edits the current user's profile. init loads the record for the self user id and shows its
 * avatar and nick; the avatar row opens a one-image picker after storage permission is granted,
 * and the nick row opens a floating editor whose onSubmit callback takes the new nick. Each change
 * is written straight away through MyDataManager.upData, with no separate save step.
 */
package com.yy.ttwo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.ttwo.R;
import com.yy.ttwo.db.MyData;
import com.yy.ttwo.db.MyDataManager;
import com.yy.ttwo.editBox.WBYEdtCallback;
import com.yy.ttwo.editBox.WBYFloatEditor;
import com.yy.ttwo.editBox.WBYInputRule;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import rx.functions.Action1;

public class EditMyActivity extends BaseActivity implements WBYEdtCallback{

    @BindView(R.id.headPhoto)
    ImageView face;
    @BindView(R.id.nick)
    TextView nick;

    /**
     * Loaded once in init; null when no record exists, which the click handlers check before
     * opening the picker or editor.
     */
    MyData myData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_edit_my);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        myData = MyDataManager.getINSTANCE().getMyData(AppUtil.getUserSelfId());
        if(myData == null){
            showToast("获取用户信息失败");
            return;
        }
        // The default head image covers loading, failure and a null face path; circleCrop draws
        // the avatar as a circle.
        Glide.with(this).asDrawable().load(myData.getFace()).error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo).placeholder(R.mipmap.nomarl_head_photo)
                .circleCrop().into(face);
        nick.setText(myData.getNick());
    }

    @OnClick({R.id.headRl,R.id.back,R.id.nickRl})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.headRl:
                // Without a loaded record neither the picker nor the editor opens, so their
                // results are reached only with myData set.
                if(myData == null){
                    showToast("获取用户信息失败");
                    return;
                }
                new RxPermissions(EditMyActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if(aBoolean){
                                    Matisse.from(EditMyActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new GlideEngine())
                                            .forResult(852);
                                }else{
                                    showToast("请先授予权限");
                                }
                            }
                        });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.nickRl:
                if(myData == null){
                    showToast("获取用户信息失败");
                    return;
                }
                // The activity itself is passed as the WBYEdtCallback, so a submitted nick comes
                // back to onSubmit.
                WBYFloatEditor.openDefaultEditor(this,this, new WBYInputRule(8, 1));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 852 is handled; a cancelled pick changes
        // nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 852:
                    if(data != null){
                        Glide.with(this).load(Matisse.obtainPathResult(data).get(0))
                                .error(R.mipmap.nomarl_head_photo)
                                .fallback(R.mipmap.nomarl_head_photo)
                                .placeholder(R.mipmap.nomarl_head_photo)
                                .circleCrop().into(face);
                        // The picked path replaces face and is stored at once, not on a later
                        // save.
                        myData.setFace(Matisse.obtainPathResult(data).get(0));
                        MyDataManager.getINSTANCE().upData(myData);
                    }
                    break;
            }
        }
    }

    /**
     * Updates the record, the visible nick and storage in one step; the value's limits come from
     * the WBYInputRule given when the editor opened.
     */
    @Override
    public void onSubmit(String value) {
        myData.setNick(value);
        nick.setText(value);
        MyDataManager.getINSTANCE().upData(myData);
    }

    /**
     * Cancelling changes nothing, because the record is only modified in onSubmit.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onAttached(ViewGroup viewGroup) {

    }
}
