/*
 * Empty class with no properties, so it carries no data.
 */
package com.garrenia.yaya.model.blind

class BlindItemEggInfoModel {
}
