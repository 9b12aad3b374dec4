/*
 * An empty public class in the app package with no fields or methods.
 */
package com.elnodor.screen;

public class DataBindingTriggerClass {
}
