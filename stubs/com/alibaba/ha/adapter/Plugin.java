// Stand-in for Aliyun EMAS HA Plugin (plugin names).
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter
}
