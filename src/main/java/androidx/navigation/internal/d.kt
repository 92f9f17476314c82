package androidx.navigation.internal

import androidx.navigation.NavBackStackEntry
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class d(
    val a: Ref.BooleanRef,
    val b: Ref.BooleanRef,
    val c: NavControllerImpl,
    val d: Boolean,
    val e: ArrayDeque<NavBackStackEntry>
) : Function1<NavBackStackEntry, Unit> {
    /**
     * Sets both flags before delegating, so they read true even if c.m throws.
     */
    override fun invoke(entry: NavBackStackEntry) {
        this.a.element = true
        this.b.element = true
        this.c.m(entry, this.d, this.e)
    }
}
