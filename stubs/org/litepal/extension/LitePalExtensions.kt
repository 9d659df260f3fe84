// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.extension

import org.litepal.LitePal

/**
 * LitePal.findAll<Model>(ids...): findAll with the model class taken from the type argument.
 */
inline fun <reified T : Any> LitePal.findAll(vararg ids: Long): List<T> = findAll(T::class.java, *ids)
