/*
 * Fills WaterResourceMap fields for ARouter: inject casts the target and copies its Intent's
 * projectInstanceId string extra, which is null when the Intent lacks that extra.
 */
package com.allarix.lib_map.activity.waterresourcemap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaterResourceMap$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WaterResourceMap substitute = (WaterResourceMap) target;
        substitute.projectInstanceId = substitute.getIntent().getStringExtra("projectInstanceId");

    }
}
