/*
 * ARouter injector for TermsActivity: it casts the target and copies the int extra named "type"
 * from the launching intent into the activity's type field.
 */
package com.yy.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TermsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TermsActivity substitute = (TermsActivity)target;
    // The field's current value is the default, so without the extra type keeps 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
