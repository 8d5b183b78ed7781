/*
 * One node in a class tree: ClassId identifies it and ParentId holds the parent's id, alongside a
 * name and image URL. ClassListParser fills both the PClass and SClass lists with it.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 分类
 */
public class PclassBean extends BaseEntity {
	private String ClassId;
	private String ClassName;
	private String ParentId;
	private String ImageUrl;

	public String getClassId() {
		return ClassId;
	}

	public void setClassId(String ClassId) {
		this.ClassId = ClassId;
	}

	public String getClassName() {
		return ClassName;
	}

	public void setClassName(String ClassName) {
		this.ClassName = ClassName;
	}

	public String getParentId() {
		return ParentId;
	}

	public void setParentId(String ParentId) {
		this.ParentId = ParentId;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String ImageUrl) {
		this.ImageUrl = ImageUrl;
	}
}
