/*
 * Connects MoodDiaryFragment's list field and release click to the inflated layout and clears them
 * on unbind. Both ids are required, so a layout lacking either fails at bind time; clicks reach
 * the fragment's onClick through a listener that drops rapid repeats.
 */
package com.yy.ttwo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class MoodDiaryFragment_ViewBinding implements Unbinder {
  private MoodDiaryFragment target;

  /**
   * Held only so unbind can detach the click listener again.
   */
  private View releaseView;

  public MoodDiaryFragment_ViewBinding(final MoodDiaryFragment target, View source) {
    this.target = target;

    View view;
    target.mood_rcv = Utils.findRequiredViewAsType(source, R.id.mood_rcv, "field 'mood_rcv'", RecyclerView.class);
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
    MoodDiaryFragment target = this.target;
    // Unbinding twice throws; target is nulled before the fields so this object no longer keeps
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mood_rcv = null;

    // Detaching the listener releases its reference to the fragment.
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
