/*
 * Declares an entity that adds no fields or methods to BaseEntity.
 */
package com.example.ordering.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

public class OrderingTableBean extends BaseEntity {
}
