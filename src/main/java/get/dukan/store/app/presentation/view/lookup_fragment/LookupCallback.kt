package get.dukan.store.app.presentation.view.lookup_fragment

import get.dukan.store.app.domain.model.lookup.KeyValueModel

/** What LookupAdapter calls with the tapped item. */
typealias LookupCallback = (KeyValueModel) -> Unit
