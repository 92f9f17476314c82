/*
 * Three kinds of snooze choice, stored in SnoozeOptions.type to classify each option.
 */
package get.dukan.store.app.domain.model.products

enum class TypeSnoozeOptions {
    ONLINE ,
    CUSTOM ,
    SPECIFIC_TIME
}
