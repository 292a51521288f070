/*
 * Declares only an empty class, with no supertype, members or body.
 */
package com.pritelix.garrenia.ui.activity.college

class UserCollegeListActivity
