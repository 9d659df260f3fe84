/*
 * Fills the routed fields of Activity_Multimedia_Online_View_Pager from its launching Intent when
 * ARouter injects into that activity. position is read as an int extra and keeps its current value
 * when the extra is absent. The file list arrives as a string extra, and a registered
 * SerializationService must parse it into a List<FilesBean>.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.multimediaonlineviewpager;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_network.net.response_entity.FilesBean;

import java.util.List;

public class Activity_Multimedia_Online_View_Pager$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Multimedia_Online_View_Pager substitute = (Activity_Multimedia_Online_View_Pager)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // Without a SerializationService the list field is left untouched and only an error is logged.
    if (null != serializationService) {
      substitute.multimediasFilesResponsesList = serializationService.parseObject(substitute.getIntent().getStringExtra("multimediasFilesResponsesList"), new TypeWrapper<List<FilesBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'multimediasFilesResponsesList' in class 'Activity_Multimedia_Online_View_Pager' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
