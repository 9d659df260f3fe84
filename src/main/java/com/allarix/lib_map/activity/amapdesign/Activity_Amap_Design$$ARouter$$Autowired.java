/*
 * Fills fields of an Activity_Amap_Design from its launching intent: "projectId" keeps the field's
 * current value when the extra is absent, while "projectName" and "treePath" are overwritten and
 * become null when absent. The target passed to inject must be that activity, or the cast fails.
 */
package com.allarix.lib_map.activity.amapdesign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Activity_Amap_Design$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Amap_Design substitute = (Activity_Amap_Design)target;
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
    substitute.projectName = substitute.getIntent().getStringExtra("projectName");
    substitute.treePath = substitute.getIntent().getStringExtra("treePath");
  }
}
