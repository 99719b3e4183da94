/*
 * Connects CapsuleFragment's list field and click handler to the inflated layout, and undoes both
 * on unbind. The constructor looks up the list view and the release view, failing if either id is
 * missing, and forwards release clicks to the fragment's onClick through a listener that drops
 * rapid repeat clicks.
 */
package com.yy.ttwo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class CapsuleFragment_ViewBinding implements Unbinder {
  private CapsuleFragment target;

  /**
   * Kept so unbind can remove the listener the constructor set.
   */
  private View releaseView;

  public CapsuleFragment_ViewBinding(final CapsuleFragment target, View source) {
    this.target = target;

    View view;
    target.capsule_rcv = Utils.findRequiredViewAsType(source, R.id.capsule_rcv, "field 'capsule_rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.release, "method 'onClick'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CapsuleFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first so the binding
    // stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capsule_rcv = null;

    // Removing the listener drops the reference it holds to the fragment.
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
