/*
 * Wraps a list of comment entries so that a whole comment page can travel as a single BaseEntity.
 */
package com.dradatro.app.advancedA72132.bean;

import java.util.List;

/**
 * 评论列表
 */
public class EntityComments extends BaseEntity {
	private List<EntityComment> comments;

	public List<EntityComment> getComments() {
		return comments;
	}

	public void setComments(List<EntityComment> comments) {
		this.comments = comments;
	}
}
