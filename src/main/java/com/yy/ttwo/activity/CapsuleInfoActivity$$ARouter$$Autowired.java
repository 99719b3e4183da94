/*
 * Copies the "capsuleId" long extra from the launching intent into CapsuleInfoActivity.capsuleId
 * when inject is called with that activity, keeping the field's current value (0 by default) when
 * the extra is absent.
 */
package com.yy.ttwo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CapsuleInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CapsuleInfoActivity substitute = (CapsuleInfoActivity)target;
    substitute.capsuleId = substitute.getIntent().getLongExtra("capsuleId", substitute.capsuleId);
  }
}
