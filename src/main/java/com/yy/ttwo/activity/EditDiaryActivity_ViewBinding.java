/*
 * Connects EditDiaryActivity's layout to its fields and click handling. The photo view is both a
 * bound field and a click source, the two EditTexts are bound as fields, and the back and save
 * views only forward clicks to onClick. unbind nulls the fields, detaches the three listeners and
 * can run once.
 */
package com.yy.ttwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.ttwo.R;

public class EditDiaryActivity_ViewBinding implements Unbinder {
  private EditDiaryActivity target;

  private View view2131230825;

  private View view2131231079;

  private View view2131231103;

  public EditDiaryActivity_ViewBinding(EditDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDiaryActivity_ViewBinding(final EditDiaryActivity target, View source) {
    this.target = target;

    View view;
    // The photo view is looked up once and cast, so the same view serves as the ImageView field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    view2131231079 = view;
    // Each click goes through the debouncing listener, which drops further clicks until the view's
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_edit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'title_edit'", EditText.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDiaryActivity target = this.target;
    // A second unbind call fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.title_edit = null;
    target.content_edit = null;

    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
  }
}
