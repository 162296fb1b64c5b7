/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package org.pelnovia.lib_common.entity;

public class CommonBean {
}
