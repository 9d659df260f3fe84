/*
 * Observable key, content and value holder for data binding: key is fixed at construction, content
 * notifies bound views when it changes, and value is a plain field set separately.
 */
package com.allarix.lib_common_ui.base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.allarix.lib_common_ui.BR;

/**
 * 键值对条目：key 是显示的标签，content 是其内容（可在界面上编辑，双向绑定）
 */
public class MapModel extends BaseObservable {
    private String key;
    private String content;
    /**
     * 选中项对应的编码（如项目类型的 type），提交时发给服务端
     */
    private String value;

    public MapModel(String key, String content) {
        this.key = key;
        this.content = content;
    }

    @Bindable
    public String getKey() {
        return key;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Fires BR.content so views bound to getContent redraw; setValue sends no such
        // notification.
        notifyPropertyChanged(BR.content);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
