/*
 * Callback that fills a SwipeMenu it is handed.
 */
package com.lorrovex.hzn.views;

public interface SwipeMenuCreator {

    void create(com.lorrovex.hzn.views.SwipeMenu menu);
}
