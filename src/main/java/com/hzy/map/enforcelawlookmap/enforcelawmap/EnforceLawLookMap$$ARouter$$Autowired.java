/*
 * Copies the "projectInstanceId" string extra from the activity's intent into
 * EnforceLawLookMap.projectInstanceId when ARouter injects into it, after looking up the
 * SerializationService. The target must be an EnforceLawLookMap, or the cast throws
 * ClassCastException.
 */
package com.hzy.map.enforcelawlookmap.enforcelawmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnforceLawLookMap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnforceLawLookMap substitute = (EnforceLawLookMap)target;
    substitute.projectInstanceId = substitute.getIntent().getStringExtra("projectInstanceId");
  }
}
