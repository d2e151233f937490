/*
 * An empty public class with no fields, methods or state.
 */
package com.example.skapplication.Globle;

public class GlobalSetting {
}
