package com.allarix.lib_map.activity.imagepager;

import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;

/**
 * 图片浏览（工程云的详情页用）：即 ImagePagerActivity，同样的启动参数 image_urls（网络地址或本地文件路径）
 * 与 image_index。调用方另在 Control 记下 online/location，两种地址这里都能显示。
 */
public class Activity_Image_Pager extends ImagePagerActivity {
}
