/*
 * Requests the COMMENT_LIST for one content id and reads the reply as a bare JSON array of
 * EntityComment, wrapped in an EntityComments.
 */
package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.EntityComment;
import com.dradatro.app.advancedA72132.bean.EntityComments;

import java.util.List;

public class CommentContentParser extends AbstractBaseParser {
	private String packageName = "App";
	private String className = "COMMENT_LIST";
	private String contentId;
	
	public CommentContentParser(String contentId){
		this.contentId=contentId;
	}
	@Override
	public String getSendJson() {
		Key k = new Key();
		String jsonStr = "{"
				+ "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," 
				+ "\"ContentId\":" + "\"" + contentId + "\"" + ","
				+ "\"CheckStr\":" + "\"" + k.getChecksum(packageName, className) + "\"" 
				+ "}";
		return jsonStr;
	}

	@Override
	public BaseEntity jsonParser(String json) {
		EntityComments comments= new EntityComments();
		List<EntityComment> contents=null;
		// Any parse failure is caught here, so setComments receives null and an EntityComments is
		// still returned instead of null.
		try {
			contents=JSON.parseArray(json,EntityComment.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		comments.setComments(contents);
		return comments;
	}
}
