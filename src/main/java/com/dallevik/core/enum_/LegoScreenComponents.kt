/*
 * Names the screen component kinds, from banners and swimlanes to account entries and a version
 * label, plus UNKNOWN; declaration order fixes each constant's ordinal.
 */
package com.dallevik.core.enum_

internal enum class LegoScreenComponents {
    BILLBOARD_BANNER, VERTICALS_MOSAIC, TRACKABLE_ORDERS,
    HERO_VENDOR_SWIMLANE, GENERIC_SWIMLANE, MATRIX_VENDOR_SWIMLANE,
    BANNER_CAROUSEL, VERTICALS_LIST, VENDOR, WIDE_VENDOR_SWIMLANE,
    BANNER, PROFILE_SECTION, MY_ORDERS_SWIMLANE, MY_FAVOURITES_SWIMLANE, MY_ACCOUNT_CARI_PRIZE,
    MY_ACCOUNT_CARI_UNLIMITED, MY_ACCOUNT_GENERIC_ENTRY, VENDOR_NOT_FOUND_BANNER,
    SEARCH_STORE, VERSION_LABEL, UNKNOWN
    ;

    companion object
}
