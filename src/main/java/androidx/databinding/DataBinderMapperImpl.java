package androidx.databinding;

/**
 * What the data-binding compiler writes into the app: the mapper that DataBindingUtil uses. Each
 * module's mapper is named as the compiler names feature modules' mappers, and MergedDataBinderMapper
 * loads the ones that are in the build when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.allarix.wisdomqqslcloud");
    addMapper("com.allarix.lib_common_ui");
    addMapper("com.allarix.lib_map");
    addMapper("com.allarix.lib_water_drinking");
    addMapper("com.allarix.lib_water_supply");
    addMapper("com.allarix.qqslcloudtest");
    addMapper("com.allarix.xining");
    addMapper("com.allarix.irrigation.mobile");
    addMapper("com.mirerio.hzy.android.xin");
  }
}
