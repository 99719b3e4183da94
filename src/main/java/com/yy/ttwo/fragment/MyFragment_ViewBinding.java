/*
 * Binds a fragment's profile views and click handlers by id. The constructor writes the nickname
 * text view and the avatar image view into the target's fields and attaches one shared click
 * listener to six views; unbind undoes all of it. The listener passes the clicked view on, so the
 * target's onClick has to tell the six apart. findRequiredView and findRequiredViewAsType fail
 * when a view is missing, so the layout must contain every id listed here.
 */
package com.yy.ttwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * The six views are kept only so unbind can detach their listeners.
   */
  private View myView;

  private View logoutLlView;

  private View exitView;

  private View feedbackLlView;

  private View agreementLlView;

  private View privacyLlView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.face = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'face'", ImageView.class);
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    };
    view = Utils.findRequiredView(source, R.id.my, "method 'onClick'");
    myView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.logoutLl, "method 'onClick'");
    logoutLlView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.exit, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.feedbackLl, "method 'onClick'");
    feedbackLlView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.agreementLl, "method 'onClick'");
    agreementLlView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.privacyLl, "method 'onClick'");
    privacyLlView = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick = null;
    target.face = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the fragment.
    myView.setOnClickListener(null);
    myView = null;
    logoutLlView.setOnClickListener(null);
    logoutLlView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    feedbackLlView.setOnClickListener(null);
    feedbackLlView = null;
    agreementLlView.setOnClickListener(null);
    agreementLlView = null;
    privacyLlView.setOnClickListener(null);
    privacyLlView = null;
  }
}
