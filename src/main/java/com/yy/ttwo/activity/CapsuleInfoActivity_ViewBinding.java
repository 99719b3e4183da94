/*
 * Wires CapsuleInfoActivity's layout to its fields. The constructor looks up the three required
 * TextViews and routes back-view clicks to onClick through a debouncing listener; unbind later
 * clears those fields and the listener, and may be called only once.
 */
package com.yy.ttwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class CapsuleInfoActivity_ViewBinding implements Unbinder {
  private CapsuleInfoActivity target;

  private View view2131230825;

  /**
   * With no view given, lookups run against the activity window's decor view.
   */
  public CapsuleInfoActivity_ViewBinding(CapsuleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CapsuleInfoActivity_ViewBinding(final CapsuleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CapsuleInfoActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.time = null;

    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
