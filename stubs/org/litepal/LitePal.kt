// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal

import android.content.Context
import org.litepal.crud.LitePalSupport
import org.litepal.crud.ObjectStore
import org.litepal.crud.async.UpdateOrDeleteExecutor

/**
 * Entry point of the object store (see ObjectStore): set up once with initialize, then query,
 * delete and save models of the classes listed in assets/litepal.xml. A Kotlin object so that the
 * extension org.litepal.extension.findAll can be called on it.
 */
object LitePal {

    @JvmStatic
    fun initialize(context: Context) = ObjectStore.initialize(context)

    /**
     * conditions[0] is the SQL condition, the rest its arguments; none selects every row.
     */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(arrayOf(*conditions))

    /**
     * The rows with the given ids, or every row when none is given.
     */
    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long): List<T> = ObjectStore.findAll(modelClass, *ids)

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int =
        ObjectStore.deleteAll(modelClass, *arrayOf(*conditions))

    @JvmStatic
    fun delete(modelClass: Class<*>, id: Long): Int = ObjectStore.delete(modelClass, id)

    @JvmStatic
    fun deleteAsync(modelClass: Class<*>, id: Long): UpdateOrDeleteExecutor =
        UpdateOrDeleteExecutor { ObjectStore.delete(modelClass, id) }

    /**
     * Saves every model; false when any save failed.
     */
    @JvmStatic
    fun <T : LitePalSupport> saveAll(collection: Collection<T>): Boolean {
        var saved = true
        for (model in collection) {
            saved = model.save() && saved
        }
        return saved
    }
}
