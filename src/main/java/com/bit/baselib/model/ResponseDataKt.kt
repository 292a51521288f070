/*
 * Collects regex matches from text and defines integer codes for group types, levels, and nice or
 * collect actions.
 */
package com.bit.baselib.model

import java.util.regex.Pattern

/**
 * Collects every match of [regex] in [content], in order of appearance.
 */
fun findAtStrings(content: String, regex: String): ArrayList<String> {
    val atStrings = ArrayList<String>()
    // Blank or whitespace-only content returns an empty list before the regex is compiled.
    if (content.isBlank()) {
        return atStrings
    }

    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(content)

    // Each find resumes after the last match, so matches never overlap: @\w+ on "hi @a @b" yields
    // [@a, @b].
    while (matcher.find()) {
        val atString = matcher.group()
        atStrings.add(atString)
    }

    return atStrings
}

const val publicGroupType = 1
const val privateGroupType = 3

const val LEVEL_COLLEGE = 1
const val LEVEL_CLASS = 2

/**
 * The nice and collect codes share the values 1 and 2.
 */
const val TYPE_NICE = 1
const val TYPE_NICE_CANCEL = 2
const val TYPE_COLLECT = 1
const val TYPE_COLLECT_CANCEL = 2
const val TYPE_SINGLE_NICE = 1
const val TYPE_DOUBLE_NICE = 2
const val TYPE_WITHOUT_NICE = 0
const val TYPE_UNDEFINE = -1

/** The receiver form of [findAtStrings] some callers use. */
@JvmName("findAtStringsIn")
fun String.findAtStrings(regex: String): ArrayList<String> = findAtStrings(this, regex)
