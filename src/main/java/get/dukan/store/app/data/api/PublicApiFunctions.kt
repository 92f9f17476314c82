/*
 * Joins the endpoint interfaces into one type, so a single implementing object can serve every
 * group; data source classes such as AuthDataSourceImpl take this combined type.
 */
package get.dukan.store.app.data.api

import get.dukan.store.app.data.api.auth.AuthApi
import get.dukan.store.app.data.api.countries.CountriesApi
import get.dukan.store.app.data.api.general.GeneralApi
import get.dukan.store.app.data.api.languageSelection.LanguageSelectionApi
import get.dukan.store.app.data.api.orders.OrderApi
import get.dukan.store.app.data.api.products.ProductsApi
import get.dukan.store.app.data.api.profile.ProfileApi

interface PublicApiFunctions : CountriesApi, AuthApi, OrderApi, ProfileApi, GeneralApi,
    ProductsApi, LanguageSelectionApi
