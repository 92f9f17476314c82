package kotlin.collections

import android.text.InputFilter
import kotlinx.coroutines.internal.Symbol

fun Array<out Any?>.A() = joinToString(",", "[", "]")

fun ShortArray.B() = joinToString(",", "[", "]")

/**
 * Returns a new array one slot longer with the filter last. The receiver is left unchanged, so
 * size 2 gives size 3.
 */
fun Array<Any?>.C(filter: InputFilter.LengthFilter): Array<Any?> = this + filter

fun IntArray.j(
    destination: IntArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun LongArray.k(
    destination: LongArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Here the offset comes before the destination, unlike the other copy helpers.
 */
fun Array<out Any?>.l(
    destinationOffset: Int,
    destination: Array<Any?>,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun ShortArray.m(
    destination: ShortArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun ByteArray.n(
    destination: ByteArray,
    startIndex: Int,
    endIndex: Int,
) {
    // Copies [startIndex, endIndex) to the front of destination. For example, 2 and 5 fill indices
    // 0 to 2. A range past either array throws.
    copyInto(destination, 0, startIndex, endIndex)
}

fun IntArray.o(destination: IntArray, endIndex: Int) {
    copyInto(destination, 0, 0, endIndex)
}

/** Bit 8 of [defaults] copies up to the end of this array instead of up to [endIndex]. */
fun Array<out Any?>.p(destination: Array<Any?>, endIndex: Int, defaults: Int) {
    copyInto(destination, 0, 0, if ((defaults and 8) != 0) size else endIndex)
}

/**
 * With fewer than two elements this gives an empty list.
 */
fun Array<out Any?>.q() = drop(2)

fun IntArray.r(value: Int) {
    fill(value)
}

fun LongArray.s() {
    fill(-9187201950435737472L)
}

fun Array<Any?>.t(symbol: Symbol) {
    fill(symbol)
}

fun Array<out Any?>.u(
    buffer: StringBuilder,
    transform: ((Any?) -> CharSequence)?,
) {
    // A null transform falls back to each element's string form.
    joinTo(buffer, transform = transform, prefix = "<", postfix = ">")
}

/**
 * Uses ", " as the separator and stops after limit elements. With limit 2, [1,2,3] gives "[1, 2,
 * ...]".
 */
fun ByteArray.v(limit: Int) = joinToString(prefix = "[", postfix = "]", limit = limit)

fun DoubleArray.w() = joinToString(",", "[", "]")

fun FloatArray.x() = joinToString(",", "[", "]")

fun IntArray.y() = joinToString(",", "[", "]")

fun LongArray.z() = joinToString(",", "[", "]")
