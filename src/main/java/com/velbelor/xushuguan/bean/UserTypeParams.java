/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.velbelor.xushuguan.bean;

public class UserTypeParams {
}
