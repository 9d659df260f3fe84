/*
 * Fills two fields of Activity_Project_Set_Online_View_Pager from the Intent that launched it when
 * ARouter injects that activity: an int read directly and a list that needs ARouter's
 * SerializationService to parse.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.attributeinfofragment.baseinfofragment.multimediaonlineviewpager;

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
    // Looked up on every inject call; the result is null when no SerializationService is
    // registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Activity_Project_Set_Online_View_Pager substitute = (Activity_Project_Set_Online_View_Pager)target;
    // If the Intent has no "position" extra, the field keeps its current value, which is the int
    // default 0 for a fresh activity.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // Without a SerializationService the list field is left unchanged and only an error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<FilesBean>, so the
      // parser can build FilesBean elements despite type erasure.
      substitute.multimediasFilesResponsesList = serializationService.parseObject(substitute.getIntent().getStringExtra("multimediasFilesResponsesList"), new TypeWrapper<List<FilesBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'multimediasFilesResponsesList' in class 'Activity_Project_Set_Online_View_Pager' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
