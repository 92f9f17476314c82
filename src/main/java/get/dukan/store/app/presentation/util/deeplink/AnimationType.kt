package get.dukan.store.app.presentation.util.deeplink

/** How navigateWithAnimation moves to its destination. */
enum class AnimationType { TRANSITION, APPEAR, NONE }
