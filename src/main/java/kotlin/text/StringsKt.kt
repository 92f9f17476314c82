package kotlin.text

import kotlin.random.Random

/**
 * Left-pads with zeros only when shorter, so A(4, "7") is "0007" and longer input is returned as
 * is.
 */
fun A(length: Int, string: String) = string.padStart(length, '0')

/**
 * Returns one character from the fixed set, so a seeded Random repeats its picks.
 */
fun B(random: Random) = "23456789abcdefghjkmnpqrstvwxyz".random(random)

/**
 * Compares other from its index 0, ignoring case. This is false if either region runs past its
 * string.
 */
fun String.C(thisOffset: Int, length: Int, other: String): Boolean =
    regionMatches(thisOffset, other, 0, length, ignoreCase = true)

fun String.D(thisOffset: Int, otherOffset: Int, other: String, length: Int) =
    regionMatches(thisOffset, other, otherOffset, length)

fun String.E(prefix: String) = removePrefix(prefix)

fun String.F() = removeSuffix("Client")

fun String.G() = removeSurrounding("\"")

fun H(n: Int, string: String) = string.repeat(n)

fun String.I(oldChar: Char, newChar: Char) = replace(oldChar, newChar)

fun String.J(oldValue: String, newValue: String) = replace(oldValue, newValue)

fun String.K(vararg delimiters: Char) = split(*delimiters)

fun String.L(vararg delimiters: String) = split(*delimiters)

fun M(
    startIndex: Int,
    string: String,
    prefix: String,
) = string.startsWith(prefix, startIndex, ignoreCase = true)

fun String.N(prefix: String) = startsWith(prefix, ignoreCase = true)

fun O(prefix: Char, string: String) = string.startsWith(prefix)

fun P(startIndex: Int, string: String, prefix: String) = string.startsWith(prefix, startIndex)

fun String.Q(prefix: String) = startsWith(prefix)

/**
 * Without a '$' the whole string is returned. "a$b" gives "b".
 */
fun String.R() = substringAfter('$')

fun String.S(delimiter: String) = substringAfter(delimiter)

/**
 * Without a '.' this returns "", not the whole string. "a.b.kt" gives "kt".
 */
fun String.T() = substringAfterLast('.', "")

fun U(delimiter: Char, string: String) = string.substringAfterLast(delimiter)

fun V(delimiter: Char, string: String) = string.substringBefore(delimiter)

fun W(delimiter: Char, string: String) = string.substringBeforeLast(delimiter)

fun String.X() = substringBeforeLast(".")

fun String.Y() = trimMargin()

/**
 * Always stops before index 8, so startIndex 2 yields 6 chars. The array needs at least 8 chars.
 */
fun CharArray.m(startIndex: Int) = concatToString(startIndex, 8)

fun String.n(other: String) = contains(other, ignoreCase = true)

fun CharSequence.o(char: Char) = contains(char)

fun String.p(other: String) = contains(other)

/**
 * An empty string stays empty.
 */
fun String.q() = drop(1)

fun String.r() = endsWith(".class", ignoreCase = true)

fun s(suffix: Char, string: String) = string.endsWith(suffix)

fun String.t(suffix: String) = endsWith(suffix)

fun String.u(other: String) = equals(other, ignoreCase = true)

/** Bit 2 of [defaults] searches from the start instead of from [startIndex]. */
fun CharSequence.v(char: Char, startIndex: Int, defaults: Int) =
    indexOf(char, if ((defaults and 2) != 0) 0 else startIndex)

/** Bit 2 of [defaults] searches from the start instead of from [startIndex]. */
fun String.w(startIndex: Int, defaults: Int, other: String) =
    indexOf(other, if ((defaults and 2) != 0) 0 else startIndex)

/** Bit 2 of [defaults] searches from the end instead of from [startIndex]. */
fun CharSequence.x(char: Char, startIndex: Int, defaults: Int) =
    lastIndexOf(char, if ((defaults and 2) != 0) lastIndex else startIndex)

fun String.y(other: String) = lastIndexOf(other)

/**
 * Pads on the right with spaces.
 */
fun z(length: Int, string: String) = string.padEnd(length)
