/*
 * Copies the launching intent's extras "point", "position", "treePath" and "fromList" into the
 * activity's fields. The int and boolean reads pass the field's current value as the default, so a
 * missing extra leaves those fields unchanged. A missing "point" or "treePath" becomes null.
 */
package com.allarix.qqslcloudtest.activity.fielddetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_water_base.entity.Point;

public class Activity_Field_Detail$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Field_Detail substitute = (Activity_Field_Detail)target;
    substitute.point = (Point) substitute.getIntent().getSerializableExtra("point");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.treePath = substitute.getIntent().getStringExtra("treePath");
    substitute.fromList = substitute.getIntent().getBooleanExtra("fromList", substitute.fromList);
  }
}
