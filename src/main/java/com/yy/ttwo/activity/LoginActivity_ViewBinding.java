/*
 * Connects LoginActivity's layout. The checkbox becomes a field, and the login button and the
 * agreement and privacy views all forward clicks to onViewClicked, which tells them apart by view
 * id; unbind clears the checkbox, detaches the three listeners and throws if called twice.
 */
package com.yy.ttwo.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131231101;

  private View view2131231102;

  private View view2131230990;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The checkbox is required, so a layout without it fails here at bind time rather than later
    // at login.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    view2131230990 = view;
    // Clicks pass through the debouncing listener, which ignores further clicks until its posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rw_agreement, "method 'onViewClicked'");
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rw_privacy, "method 'onViewClicked'");
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of acting on
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;

    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
  }
}
