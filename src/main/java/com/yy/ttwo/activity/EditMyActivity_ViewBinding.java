/*
 * Connects EditMyActivity's layout. The head image and nick TextView become fields, and the back,
 * head-row and nick-row views each forward clicks to onClick through a debouncing listener; unbind
 * clears the two fields and the three listeners and throws if called twice.
 */
package com.yy.ttwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class EditMyActivity_ViewBinding implements Unbinder {
  private EditMyActivity target;

  private View view2131230825;

  private View view2131230949;

  private View view2131231047;

  public EditMyActivity_ViewBinding(EditMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMyActivity_ViewBinding(final EditMyActivity target, View source) {
    this.target = target;

    View view;
    // The field is named face but is looked up by the headPhoto id.
    target.face = Utils.findRequiredViewAsType(source, R.id.headPhoto, "field 'face'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    // The rows, not the head image itself, receive clicks; the image is bound only as a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headRl, "method 'onClick'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickRl, "method 'onClick'");
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMyActivity target = this.target;
    // target doubles as the already-unbound flag and is cleared before the fields, so a repeat
    // call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.face = null;
    target.nick = null;

    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
  }
}
