/*
 * Lists account content entries plus UNKNOWN; the companion object is empty.
 */
package com.dallevik.core.enum_

internal enum class AccountContentComponent {
    CARI_UNLIMITED, FAVOURITES, CARI_PRIZE, SAVED_CARDS, MANAGE_ADDRESSES, LANGUAGE, ABOUT_US, LOGOUT,
    UNKNOWN
    ;

    companion object
}
