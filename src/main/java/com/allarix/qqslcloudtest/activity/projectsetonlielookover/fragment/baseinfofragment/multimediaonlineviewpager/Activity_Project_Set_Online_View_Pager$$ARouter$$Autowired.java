/*
 * Fills two fields of the pager activity from the intent that launched it. position comes from the
 * int extra "position" and falls back to the field's current value, which is 0 by default. The
 * file list is parsed from the string extra only when ARouter can supply a SerializationService.
 * Otherwise an error is logged and the field is left unchanged.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.multimediaonlineviewpager;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_network.net.response_entity.FilesBean;

import java.util.List;

public class Activity_Project_Set_Online_View_Pager$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Project_Set_Online_View_Pager substitute = (Activity_Project_Set_Online_View_Pager)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);

    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full List<FilesBean> type, so the parser
      // builds FilesBean elements and not untyped maps.
      substitute.multimediasFilesResponsesList = serializationService.parseObject(substitute.getIntent().getStringExtra("multimediasFilesResponsesList"), new TypeWrapper<List<FilesBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'multimediasFilesResponsesList' in class 'Activity_Project_Set_Online_View_Pager' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
