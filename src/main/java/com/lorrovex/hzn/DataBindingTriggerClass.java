/*
 * Empty class with no members, fields or methods; it holds no state.
 */
package com.lorrovex.hzn;

public class DataBindingTriggerClass {
}
