/*
 * Injects routing arguments into an EnforceLawMap: inject casts the target, fetches the
 * serialization service through ARouter, then copies the launching Intent's "projectInstanceId"
 * string extra into the activity's field.
 */
package com.hzy.map.enforcelawmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnforceLawMap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnforceLawMap substitute = (EnforceLawMap)target;
    substitute.projectInstanceId = substitute.getIntent().getStringExtra("projectInstanceId");
  }
}
