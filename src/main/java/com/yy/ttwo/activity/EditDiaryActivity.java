/*
 * Edits the mood entry keyed by the time passed in. init loads an existing entry into the views;
 * tapping the photo asks for storage read permission and opens a one-image picker whose path
 * returns through onActivityResult; save trims the text into title and content, then updates the
 * loaded entry or inserts a new one.
 */
package com.yy.ttwo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.ttwo.R;
import com.yy.ttwo.db.DataBaseManager;
import com.yy.ttwo.db.MoodData;
import com.yy.ttwo.db.MoodDataManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import rx.functions.Action1;

public class EditDiaryActivity extends BaseActivity {

    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.title_edit)
    EditText title_edit;
    @BindView(R.id.content_edit)
    EditText content_edit;

    /**
     * Set by route injection from the "time" extra; it is both the lookup key in init and the mood
     * id and timestamp of a new entry.
     */
    long time;
    int mood_type;

    private String title = "";
    private String content = "";
    private String photoPath = "";

    /**
     * Non-null only when init found an entry for time; it decides between update and insert in
     * saveMood.
     */
    private MoodData myMoodData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_edit_diary_activity);
        ButterKnife.bind(this);
        // Both binding and injection must finish before init, which reads time and writes into the
        // bound views.
        ARouter.getInstance().inject(this);
        init();
    }

    private void init(){
        myMoodData = MoodDataManager.getINSTANCE().getMoodData(time);
        if(myMoodData != null){
            // photoPath is loaded too, so saving without picking a new image keeps the stored
            // photo.
            photoPath = myMoodData.getPhoto();
            title = myMoodData.getTitle();
            content = myMoodData.getContent();
            Glide.with(photo).asDrawable().load(myMoodData.getPhoto()).error(R.mipmap.take_photo)
                    .fallback(R.mipmap.take_photo)
                    .placeholder(R.mipmap.take_photo).centerCrop().into(photo);
            title_edit.setText(title);
            content_edit.setText(content);
        }
    }

    private void saveMood(){
        // Existing entry: only photo, title and content change; its id, time and mood type stay as
        // first stored.
        if(myMoodData != null){
            myMoodData.setPhoto(photoPath);
            myMoodData.setTitle(title);
            myMoodData.setContent(content);
            DataBaseManager.getINSTANCE().getWriteDaoSession().getMoodDataDao().update(myMoodData);
        }else{
            // New entry: time serves as both the mood id and the timestamp, and the user id comes
            // from AppUtil.
            MoodData moodData = new MoodData();
            moodData.setUserId(AppUtil.getUserSelfId());
            moodData.setMoodId(time);
            moodData.setTitle(title);
            moodData.setContent(content);
            moodData.setTime(time);
            moodData.setMoodType(mood_type);
            moodData.setPhoto(photoPath);
            MoodDataManager.getINSTANCE().insert(moodData);
        }
    }

    @OnClick({R.id.save,R.id.photo,R.id.back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.save:
                // Text is read and trimmed only on save, so edits are not kept if the screen is
                // closed any other way.
                title = title_edit.getText().toString().trim();
                content = content_edit.getText().toString().trim();
                saveMood();
                finish();
                break;
            case R.id.photo:
                new RxPermissions(EditDiaryActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if(aBoolean){
                                    // Request code 852 ties this picker to onActivityResult; at
                                    // most one image may be chosen, and a denied permission only
                                    // shows a toast.
                                    Matisse.from(EditDiaryActivity.this)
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 852:
                    if(data != null){
                        Glide.with(this).load(Matisse.obtainPathResult(data).get(0))
                                .error(R.mipmap.take_photo)
                                .fallback(R.mipmap.take_photo)
                                .placeholder(R.mipmap.take_photo)
                                .centerCrop().into(photo);
                        // The first returned path becomes the photo written on the next save;
                        // picking alone stores nothing.
                        photoPath = Matisse.obtainPathResult(data).get(0);
                    }
                    break;
            }
        }
    }
}
