/*
 * Holds paging metadata, reports whether more pages remain and hands out the next page number,
 * advancing currentPage as it does so.
 */
package com.gartemex.app.domain.model.base

import core.arch.base.data.paging.Pageable

data class Meta(
    var totalItems: Int = 0,
    var itemCount: Int = 0,
    var itemsPerPage: Int = 0,
    var totalPages: Long = 0,
    var currentPage: Long = 0
) : Pageable<Long>() {

    override fun isNextAvailable(): Boolean = currentPage < totalPages

    // Advances to the next page and returns its number
    override fun getNextIdentifier(): Long? {
        currentPage += 1
        return currentPage
    }

    /**
     * Pages count from 1; currentPage 3, itemsPerPage 10, position 4 gives 24.
     */
    fun getAbsoluteIndex(position: Int): Long = (currentPage - 1) * itemsPerPage + position
}
