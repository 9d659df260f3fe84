/*
 * ARouter calls this injector to fill Activity_River_Patrol's intent fields: it looks up the
 * SerializationService, casts the target, then reads the "id" int into id_2 and the "projectId"
 * long into projectId, each keeping the field's current value when the extra is absent.
 */
package com.allarix.lib_map.activity.riverpatrol;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Activity_River_Patrol$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_River_Patrol substitute = (Activity_River_Patrol) target;
    substitute.id_2 = substitute.getIntent().getIntExtra("id", substitute.id_2);

    substitute.projectId = substitute.getIntent().getLongExtra("projectId", substitute.projectId);
  }
}
