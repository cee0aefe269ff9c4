/*
 * Sync payload holding a nullable list of categories, extending LastSyncData.
 */
package com.bririza.discovermaps.ui.common.model

import com.bririza.discovermaps.network.model.LastSyncData

data class CategoryData(val data: ArrayList<CategoryItem>?) : LastSyncData()
