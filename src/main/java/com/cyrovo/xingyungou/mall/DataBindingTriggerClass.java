/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyrovo.xingyungou.mall;

public class DataBindingTriggerClass {
}
