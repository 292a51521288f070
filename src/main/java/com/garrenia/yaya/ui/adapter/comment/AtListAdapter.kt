/*
 * Declares AtListAdapter as a class with no members, constructor or supertype.
 */
package com.garrenia.yaya.ui.adapter.comment

class AtListAdapter
