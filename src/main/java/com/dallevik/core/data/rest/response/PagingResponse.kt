package com.dallevik.core.data.rest.response

import com.google.gson.annotations.SerializedName

/**
 * The paging envelope of list endpoints; only the page's items are read.
 */
data class PagingResponse<T>(
    @SerializedName("data") val items: List<T>
)
