/*
 * The top level of the construction tree, as a plain list of nodes whose own children lists hold
 * the deeper levels.
 */
package com.allarix.lib_network.net.response_entity

class ConstructionTreeListResponse : ArrayList<ConstructionTreeResponseItem>() {
    /**
     * Each override here only forwards to the ArrayList version, so lookup and removal keep the
     * usual equality test, which for these data class items compares every field, children
     * included.
     */
    override fun contains(element: ConstructionTreeResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ConstructionTreeResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ConstructionTreeResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ConstructionTreeResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ConstructionTreeResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
