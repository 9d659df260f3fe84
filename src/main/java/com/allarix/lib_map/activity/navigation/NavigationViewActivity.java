package com.allarix.lib_map.activity.navigation;

/**
 * 驾车/步行导航：与 NavigationExactViewActivity 是同一页面，同样的启动参数
 * lat、lon（终点），currentLat、currentLon（起点），navigationType（driver 或 walk）。
 */
public class NavigationViewActivity extends NavigationExactViewActivity {
}
