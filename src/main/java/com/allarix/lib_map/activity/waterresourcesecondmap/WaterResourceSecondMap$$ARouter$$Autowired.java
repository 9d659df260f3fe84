/*
 * Fills a WaterResourceSecondMap's fields from its launching intent's extras, keeping each field's
 * current value as the default for int and boolean extras.
 */
package com.allarix.lib_map.activity.waterresourcesecondmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaterResourceSecondMap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaterResourceSecondMap substitute = (WaterResourceSecondMap)target;
    // getStringExtra yields null when the extra is absent, so riverName and projectInstanceId may
    // be null.
    substitute.riverName = substitute.getIntent().getStringExtra("riverName");
    // Passing riverId itself as default leaves the field unchanged when the extra is missing.
    substitute.riverId = substitute.getIntent().getIntExtra("riverId", substitute.riverId);
    substitute.isShowSatellite = substitute.getIntent().getBooleanExtra("isShowSatellite", substitute.isShowSatellite);
    substitute.projectInstanceId = substitute.getIntent().getStringExtra("projectInstanceId");
  }
}
