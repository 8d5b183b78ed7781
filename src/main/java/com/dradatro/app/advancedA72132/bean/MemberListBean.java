/*
 * Serializable record of one member: id, name, logo, content and image size strings. It travels in
 * the memberbean extra to MemBerGroupActivity, which passes MemberId on to the member list
 * fragment.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 会员
 */
public class MemberListBean extends BaseEntity {
	private String MemberId;
	private String MemberName;
	private String Logo;
	private String Content;
	/**
	 * Width and height stay as received, as unparsed strings.
	 */
	private String ImgWidth;
	private String ImgHeight;

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String MemberId) {
		this.MemberId = MemberId;
	}

	public String getMemberName() {
		return MemberName;
	}

	public void setMemberName(String MemberName) {
		this.MemberName = MemberName;
	}

	public String getLogo() {
		return Logo;
	}

	public void setLogo(String Logo) {
		this.Logo = Logo;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public String getImgWidth() {
		return ImgWidth;
	}

	public void setImgWidth(String ImgWidth) {
		this.ImgWidth = ImgWidth;
	}

	public String getImgHeight() {
		return ImgHeight;
	}

	public void setImgHeight(String ImgHeight) {
		this.ImgHeight = ImgHeight;
	}
}
