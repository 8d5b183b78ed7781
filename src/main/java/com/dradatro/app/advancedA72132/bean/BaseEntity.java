package com.dradatro.app.advancedA72132.bean;

import java.io.Serializable;

/**
 * 所有实体的基类（可放入 Bundle 与 Intent）
 */
public class BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
