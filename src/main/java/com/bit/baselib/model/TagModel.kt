/*
 * Wraps a nullable java.util.ArrayList of tag strings, so its contents are mutable.
 */
package com.bit.baselib.model

import java.util.ArrayList

data class TagModel(val tag: ArrayList<String>?)
