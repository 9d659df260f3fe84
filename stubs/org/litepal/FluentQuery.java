// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal;

import org.litepal.crud.ObjectStore;

import java.util.List;

/**
 * A query built by LitePal.where: the condition ("column = ? and ...") with its arguments, and an
 * optional order ("id desc").
 */
public class FluentQuery {

    private final String[] conditions;
    private String order;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ObjectStore.find(modelClass, conditions, order);
    }

    public int count(Class<?> modelClass) {
        return ObjectStore.count(modelClass, conditions);
    }
}
