/*
 * Builds the bottom navigation once in onCreate. Three fragments, three titles and two sets of
 * three icons are handed to EasyNavigationBar. The library then switches between the fragments
 * through the support fragment manager.
 */
package com.yy.ttwo.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.next.easynavigation.view.EasyNavigationBar;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.ttwo.R;
import com.yy.ttwo.fragment.CapsuleFragment;
import com.yy.ttwo.fragment.MoodDiaryFragment;
import com.yy.ttwo.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Three tabs: the mood diary, the time capsules and the user's own page.
 */
@Route(path = Constant.APP_MAIN)
public class MainActivity extends BaseActivity {

    @BindView(R.id.easyNavigationBar)
    EasyNavigationBar easyNavigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so BaseActivity injects and records this screen before the
        // window is styled.
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, or the annotated field finds no view.
        ButterKnife.bind(this);

        // The fragment list, the titles and both icon arrays are matched by index, so all four
        // must keep the same order and length.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MoodDiaryFragment());
        fragments.add(new CapsuleFragment());
        fragments.add(new MyFragment());
        easyNavigationBar.titleItems(new String[]{"心情日记", "时光胶囊", "我的"})
                .normalIconItems(new int[]{R.mipmap.tab_mood_normal, R.mipmap.tab_capsule_normal, R.mipmap.tab_my_normal})
                .selectIconItems(new int[]{R.mipmap.tab_mood_select, R.mipmap.tab_capsule_select, R.mipmap.tab_my_select})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
    }
}
