/*
 * Holds navigation directions but has no instances and defines no actions.
 */
package get.dukan.store.app.presentation.view.language_selection

class LanguageDialogFragmentDirections private constructor() {
    companion object
}
