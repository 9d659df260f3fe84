/*
 * Fills the activity's id field from the launching Intent's long extra named "id". When the extra
 * is missing, getLongExtra returns the field's current value, so the default is kept. The target
 * must be an Activity_Project_Measure_Map or the cast fails.
 */
package com.allarix.lib_map.activity.projectmeasuremap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Activity_Project_Measure_Map$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Project_Measure_Map substitute = (Activity_Project_Measure_Map)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
