/*
 * Callback for a list item click, given its index and data.
 */
package com.lib.common.base.listener;

/**
 * 列表项点击
 */
public interface OnItemClickListener<T> {

    void onItemClick(int index, T data);
}
