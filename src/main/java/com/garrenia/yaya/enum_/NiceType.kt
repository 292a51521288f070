/*
 * Maps each like or not-like relation to a numeric code; MyDoNice and DoNiceMe share 1, and
 * MyDoNotNice and DoNotNiceMe share 2, so the number alone cannot tell which constant it came
 * from.
 */
package com.garrenia.yaya.enum_

enum class NiceType(val type:Int) {

    MyDoNice(1),

    MyDoNotNice(2),

    DoNiceMe(1),

    DoNotNiceMe(2)
}
