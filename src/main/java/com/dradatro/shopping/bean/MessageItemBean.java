/*
 * An empty BaseEntity subclass with no fields of its own.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

public class MessageItemBean extends BaseEntity {
}
