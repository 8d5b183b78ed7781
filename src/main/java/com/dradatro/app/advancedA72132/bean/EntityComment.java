/*
 * Plain serializable record of one comment: its id, the content and member it belongs to, a title,
 * a body and a creation date, all kept as strings.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 评论
 */
public class EntityComment extends BaseEntity {
	private String Id;
	private String ContentId;
	private String MemberId;
	private String Title;
	private String Content;
	/**
	 * The date stays a raw string, with no parsing or format applied here.
	 */
	private String CreateDate;

	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getContentId() {
		return ContentId;
	}

	public void setContentId(String ContentId) {
		this.ContentId = ContentId;
	}

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String MemberId) {
		this.MemberId = MemberId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String CreateDate) {
		this.CreateDate = CreateDate;
	}
}
