/*
 * Names link sources, each paired with a lowercase string key.
 */
package com.garrenia.yaya.model.post

enum class LinkType(val linkType: String) {
    Unknown("unknown"),
    BiliBili("bilibili"),
    DouYin("douyin"),
    Weibo("weibo")
}
