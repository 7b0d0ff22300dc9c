/*
 * Holds standalone helpers. A maps a status name to a code, and a turns an error code into a
 * message. A group of size helpers adds extra ints to what some size function returns for i.
 * Others concatenate strings with java StringBuilder, either into a new builder or into one the
 * caller passes in. The last few store into a map or add to a Collector.
 */
@file:JvmName("a_2")

package com.google.android.gms.internal.atv_ads_framework

import carousel.CarouselActions
import collect.Collector
import collect.add
import com.google.android.gms.internal.cast.zzru
import com.google.android.gms.internal.gtm.zzbcj
import com.google.android.gms.internal.pal.zzach
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.recaptcha.internal.zzki
import com.google.protobuf.CodedOutputStream
import java.lang.reflect.Type
import kotlin.jvm.internal.D_2
import results.ResultKt
import types.TypeDescriptor

// Maps an application status name to its numeric code.
fun A(name: String?): Int {
    // A null name throws before any comparison is made.
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    if (name == "ACTIVE") {
        return 1
    }
    if (name == "MAINTENANCE") {
        return 2
    }
    // "UNKNOWN" maps to 3, and any other unmatched name throws with the name in the message. For
    // example, "MAINTENANCE" gives 2.
    if (name != "UNKNOWN") {
        throw IllegalArgumentException("No enum constant tv.accedo.one.sdk.model.ApplicationStatus.Status.$name")
    }
    return 3
}

// Builds "<CODE>: <description>" for an error code.
fun a(code: Int): String {
    val builder = StringBuilder()
    // Codes outside 1 to 7 throw before anything is appended. For example, a(5) returns
    // "CACHE_MISS: Couldn't find offline cached content."
    val codeName =
        when (code) {
            1 -> "NO_SESSION"
            2 -> "NO_RESPONSE"
            3 -> "INVALID_RESPONSE"
            4 -> "INVALID_PARAMETERS"
            5 -> "CACHE_MISS"
            6 -> "CACHE_ERROR"
            7 -> "KEY_NOT_FOUND"
            else -> {
                throw NullPointerException()
            }
        }
    builder.append(codeName).append(": ")
    // This second when must cover the same codes as the first, so each name is paired with its
    // description.
    builder.append(
        when (code) {
            1 -> "Could not retreive valid session."
            2 -> "No response from server."
            3 -> "Invalid response from server."
            4 -> "Invalid input parameters specified for the call."
            5 -> "Couldn't find offline cached content."
            6 -> "Cache error. Overriden or corrupted cache entry found."
            7 -> "The specified key does not exist in the Accedo One configuration."
            else -> {
                throw NullPointerException()
            }
        }
    )
    return builder.toString()
}

fun b(i: Int, i2: Int, i3: Int): Int {
    return zzcv.zzx(i) + i2 + i3
}

fun c(i: Int, i2: Int, i3: Int, i4: Int): Int {
    return zzcv.zzx(i) + i2 + i3 + i4
}

/**
 * A null s becomes the text "null", so d(2, null) returns 6.
 */
fun d(i: Int, s: String?): Int {
    return s.toString().length + i
}

/**
 * throwOnFailure runs first, so if it throws no Collector is made. Otherwise the result is a new
 * Collector.
 */
fun e(t: Any?): Collector {
    ResultKt.throwOnFailure(t)
    return Collector()
}

/**
 * The capacity only presizes the buffer and does not limit the result. A null string is appended
 * as "null", so f(16, 7, "x") gives "x7".
 */
fun f(capacity: Int, i: Int, s: String?): String {
    return java.lang.StringBuilder(capacity).append(s).append(i).toString()
}

fun g(capacity: Int, s1: String?, s2: String?): String {
    return java.lang.StringBuilder(capacity).append(s1).append(s2).toString()
}

fun h(capacity: Int, s1: String?, s2: String?, s3: String?): String {
    return java.lang.StringBuilder(capacity).append(s1).append(s2).append(s3).toString()
}

fun i(capacity: Int, s1: String?, s2: String?, s3: String?, s4: String?): String {
    return java.lang.StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString()
}

/**
 * j, k and l append to the builder they are given and return its whole contents, so any text
 * already in it stays at the front. For example, a builder holding "a" with j(sb, 5, ';') returns
 * "a5;" and keeps that text.
 */
fun j(sb: java.lang.StringBuilder, i: Int, c: Char): String {
    sb.append(i)
    sb.append(c)
    return sb.toString()
}

fun k(sb: java.lang.StringBuilder, s1: String?, s2: String?): String {
    sb.append(s1)
    sb.append(s2)
    return sb.toString()
}

fun l(
    sb: java.lang.StringBuilder,
    s1: String?,
    s2: String?,
    s3: String?,
    s4: String?
): String {
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
    sb.append(s4)
    return sb.toString()
}

/**
 * m, n and o return the builder itself rather than a String, so callers can keep appending.
 */
fun m(
    capacity: Int,
    s1: String?,
    s2: String?,
    s3: String?,
    s4: String?
): java.lang.StringBuilder {
    return java.lang.StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4)
}

/**
 * s1 becomes the builder's first text, and the long goes after it. For example, n("id=", 7L, "!")
 * holds "id=7!".
 */
fun n(s1: String, l: Long, s2: String?): java.lang.StringBuilder {
    return java.lang.StringBuilder(s1).append(l).append(s2)
}

fun o(
    s1: String,
    s2: String?,
    s3: String?,
    s4: String?,
    s5: String?
): java.lang.StringBuilder {
    return java.lang.StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
}

/**
 * value replaces any list already stored under key. The returned list is a separate new list whose
 * only element is first, and size only sets its initial capacity.
 */
fun p(
    key: Int,
    bucket: java.util.HashMap<Int, java.util.ArrayList<Any?>>,
    value: java.util.ArrayList<Any?>,
    size: Int,
    first: String?
): java.util.ArrayList<Any?> {
    bucket.put(key, value)
    val list = java.util.ArrayList<Any?>(size)
    list.add(first)
    return list
}

/**
 * The class is passed through factory.b before resolution, and the result is added to target.
 */
fun q(factory: D_2, clazz: Class<*>, type: Type, descriptor: TypeDescriptor?, target: Collector) {
    target.add(CarouselActions.resolve(factory.b(clazz), descriptor, type))
}

fun r(i: Int, i2: Int, i3: Int): Int {
    return zzru.zzx(i) + i2 + i3
}

fun s(i: Int, i2: Int, i3: Int, i4: Int): Int {
    return zzru.zzx(i) + i2 + i3 + i4
}

fun t(i: Int, i2: Int, i3: Int): Int {
    return zzbcj.zzJ(i) + i2 + i3
}

fun u(i: Int, i2: Int, i3: Int, i4: Int): Int {
    return zzbcj.zzJ(i) + i2 + i3 + i4
}

fun v(i: Int, i2: Int, i3: Int): Int {
    return zzach.zzA(i) + i2 + i3
}

fun w(i: Int, i2: Int, i3: Int, i4: Int): Int {
    return zzach.zzA(i) + i2 + i3 + i4
}

fun x(i: Int, i2: Int, i3: Int): Int {
    return zzby.zzw(i) + i2 + i3
}

/**
 * computeUInt32SizeNoTag gives the varint byte count of i read as unsigned, 1 to 5 bytes. For
 * example, y(300, 1, 2, 3) is 2 + 6 = 8.
 */
fun y(i: Int, i2: Int, i3: Int, i4: Int): Int {
    return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4
}

fun z(i: Int, i2: Int, i3: Int): Int {
    return zzki.zzx(i) + i2 + i3
}
