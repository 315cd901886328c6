/*
 * Holds the paging counts that come with a list of items from the server, mapped by Gson.
 */
package com.gartemex.app.network.dto.base

import com.google.gson.annotations.SerializedName

/**
 * Each count defaults to zero, so a page with no meta data reads as empty.
 */
data class MetaDto(
    @SerializedName("totalItems")
    var totalItems: Int = 0,
    @SerializedName("itemCount")
    var itemCount: Int = 0,
    @SerializedName("itemsPerPage")
    var itemsPerPage: Int = 0,
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("currentPage")
    var currentPage: Int = 0
)
