/*
 * Copies launch extras onto an Activity_Amap when ARouter injects it: projectId as an int, and
 * projectName and treePath as strings.
 */
package com.allarix.lib_map.activity.amap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Activity_Amap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Amap substitute = (Activity_Amap)target;
    // A missing projectId extra keeps the field's current value; missing strings become null.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
    substitute.projectName = substitute.getIntent().getStringExtra("projectName");
    substitute.treePath = substitute.getIntent().getStringExtra("treePath");
  }
}
