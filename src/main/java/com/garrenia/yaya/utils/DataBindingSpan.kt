/*
 * Declares a marker interface with no members to implement.
 */
package com.garrenia.yaya.utils

interface DataBindingSpan {

}
