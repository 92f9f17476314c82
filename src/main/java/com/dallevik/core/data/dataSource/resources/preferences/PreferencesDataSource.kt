/*
 * A contract for stored app settings: the vendor user, raw strings by key, bulk clearing with keys
 * kept, and the API base URL.
 */
package com.dallevik.core.data.dataSource.resources.preferences

import get.dukan.store.app.domain.model.user.VendorPOSUser

interface PreferencesDataSource {
    fun getVendorUser() : VendorPOSUser?
    fun saveVendorUser(vendorUser: VendorPOSUser)
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    fun clearAllExcept(vararg keys: String)
    fun getApiUrl() : String
}
