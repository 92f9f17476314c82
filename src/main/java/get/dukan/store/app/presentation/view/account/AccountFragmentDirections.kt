package get.dukan.store.app.presentation.view.account

/**
 * Empty directions holder: the constructor is private and the companion defines no actions.
 */
class AccountFragmentDirections private constructor() {
    companion object {
    }
}
