/*
 * Copies the launching intent's "diaryId" long extra into a MyDiaryActivity that is passed in as
 * an Object.
 */
package com.yy.ttwo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDiaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's serialization service; the long field set here is read without it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDiaryActivity substitute = (MyDiaryActivity)target;
    // The field's own value is the fallback, so a missing extra keeps its initial 0.
    substitute.diaryId = substitute.getIntent().getLongExtra("diaryId", substitute.diaryId);
  }
}
