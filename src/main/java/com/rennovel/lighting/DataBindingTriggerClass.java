/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.rennovel.lighting;

public class DataBindingTriggerClass {
}
