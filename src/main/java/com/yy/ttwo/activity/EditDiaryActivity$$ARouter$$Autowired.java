/*
 * Fills EditDiaryActivity's time from the "time" long extra and mood_type from the "type" int
 * extra; each keeps its current value when its extra is missing, and the key "type" differs from
 * the field name.
 */
package com.yy.ttwo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditDiaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditDiaryActivity substitute = (EditDiaryActivity)target;
    substitute.time = substitute.getIntent().getLongExtra("time", substitute.time);
    substitute.mood_type = substitute.getIntent().getIntExtra("type", substitute.mood_type);
  }
}
