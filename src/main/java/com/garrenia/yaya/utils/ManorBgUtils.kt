/*
 * Holds one process-wide media value; setManorBg replaces it and getManorBg returns null until the
 * first set.
 */
package com.garrenia.yaya.utils

import com.drabevo.graphql.queries.ManorBackQuery

object ManorBgUtils {
    var content: ManorBackQuery.Media? = null

    fun setManorBg(content: ManorBackQuery.Media){
        this.content = content
    }

    fun getManorBg():ManorBackQuery.Media? {
        return content
    }

}
