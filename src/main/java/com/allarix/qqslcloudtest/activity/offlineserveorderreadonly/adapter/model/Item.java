/*
 * Holds one form row: a title set once in the constructor, a hint, and the content. Only the
 * content is observable.
 */
package com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.allarix.qqslcloudtest.BR;

/**
 * 服务单表单的一项：标题（如“项目名称:”）、输入提示与填写的内容；内容与输入框双向绑定。
 */
public class Item extends BaseObservable {
    private String title;
    private String hint;
    private String content;

    public Item(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Raising BR.content makes bound views read getContent again. A hint set through setHint
        // raises nothing, so set it before the row is bound.
        notifyPropertyChanged(BR.content);
    }
}
