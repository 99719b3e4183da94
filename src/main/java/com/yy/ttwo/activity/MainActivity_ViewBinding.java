/*
 * Binds only MainActivity's navigation bar field from the layout and clears it on unbind; no
 * clicks are wired here, and a second unbind throws because target is already null.
 */
package com.yy.ttwo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.yy.ttwo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups default to the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.easyNavigationBar = Utils.findRequiredViewAsType(source, R.id.easyNavigationBar, "field 'easyNavigationBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyNavigationBar = null;
  }
}
