// Stand-in for the EasyNavigationBar library: only the members this app calls; a bottom
// tab bar that shows one fragment per tab and, on a tap, replaces the shown one with the chosen
// tab's, whose view is then created anew.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout tabRow;
    private final List<TextView> tabs = new ArrayList<>();
    private String[] titles;
    private int[] normalIcons;
    private int[] selectIcons;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    /**
     * The library's view reads its own XML attributes for tab styling; this one passes attrs only
     * to LinearLayout.
     */
    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        this.normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        this.selectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
        return this;
    }

    public EasyNavigationBar build() {
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        select(0);
        return this;
    }

    private void select(int index) {
        // The chosen tab's fragment replaces the shown one, so its view is created anew.
        fragmentManager.beginTransaction().replace(content.getId(), fragments.get(index)).commitNow();
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == index;
            TextView tab = tabs.get(i);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? selectIcons[i] : normalIcons[i], 0, 0);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
    }
}
