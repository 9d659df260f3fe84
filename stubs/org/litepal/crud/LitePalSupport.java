// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud;

import android.util.Log;

import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every stored model. The model's table, columns and associations come from its fields
 * (see {@link ObjectStore}); a model's own int/long field named id mirrors its row id.
 */
public class LitePalSupport {

    /**
     * Row id of this object, 0 while it is not stored.
     */
    transient long baseObjId;
    /**
     * Foreign keys "owner_id" set by a stored owner while this object was not stored yet; they are
     * written with this object's row.
     */
    private transient Map<String, Long> pendingForeignKeys;

    /**
     * Inserts the object, or rewrites its row when it is already stored. False when it fails.
     */
    public boolean save() {
        try {
            ObjectStore.save(this);
            return true;
        } catch (RuntimeException e) {
            Log.e(ObjectStore.TAG, "save of " + getClass().getName() + " failed", e);
            return false;
        }
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(this::save);
    }

    /**
     * Updates the rows matching conditions ("column = ?" and its arguments) with this object's
     * non-default fields and takes the first one's id; saves the object when none matches or no
     * condition is given.
     */
    public boolean saveOrUpdate(String... conditions) {
        try {
            ObjectStore.saveOrUpdate(this, conditions);
            return true;
        } catch (RuntimeException e) {
            Log.e(ObjectStore.TAG, "saveOrUpdate of " + getClass().getName() + " failed", e);
            return false;
        }
    }

    public SaveExecutor saveOrUpdateAsync(String... conditions) {
        return new SaveExecutor(() -> saveOrUpdate(conditions));
    }

    /**
     * Writes this object's non-default fields into the row with the given id.
     *
     * @return the number of rows changed
     */
    public int update(long id) {
        return ObjectStore.update(this, id);
    }

    /**
     * Deletes this object's row; afterwards the object counts as not stored.
     *
     * @return the number of rows deleted
     */
    public int delete() {
        return ObjectStore.delete(this);
    }

    /**
     * Deletes this object's row as {@link #delete()} does, off the calling thread.
     */
    public UpdateOrDeleteExecutor deleteAsync() {
        return new UpdateOrDeleteExecutor(() -> ObjectStore.delete(this));
    }

    synchronized void putPendingForeignKey(String column, long ownerId) {
        if (pendingForeignKeys == null) {
            pendingForeignKeys = new HashMap<>();
        }
        pendingForeignKeys.put(column, ownerId);
    }

    synchronized Map<String, Long> pendingForeignKeys() {
        return pendingForeignKeys == null ? Collections.<String, Long>emptyMap() : new HashMap<>(pendingForeignKeys);
    }
}
