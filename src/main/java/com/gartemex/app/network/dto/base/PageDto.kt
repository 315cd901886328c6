/*
 * Wraps one page of Gson-parsed items of any type together with its paging counts.
 */
package com.gartemex.app.network.dto.base

import com.google.gson.annotations.SerializedName

data class PageDto<T>(
    @SerializedName("items")
    var items: List<T> = ArrayList(),
    @SerializedName("meta")
    var meta: MetaDto = MetaDto()
)
