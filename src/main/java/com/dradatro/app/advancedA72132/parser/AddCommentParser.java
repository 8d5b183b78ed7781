/*
 * Builds the App/COMMENT_SEND request carrying member, menu, module and content ids with a title
 * and text. It parses the reply into an EntityAddComment with fastjson.
 */
package com.dradatro.app.advancedA72132.parser;

import com.alibaba.fastjson.JSON;
import com.dradatro.app.advance.md5.Key;
import com.dradatro.app.advancedA72132.bean.BaseEntity;
import com.dradatro.app.advancedA72132.bean.EntityAddComment;

import org.json.JSONObject;

public class AddCommentParser extends AbstractBaseParser {
	private String packageName = "App";
	private String className = "COMMENT_SEND";
	private String memberId;
	private String menuId;
	private String moduleId;
	private String contentId;
	private String title;
	private String content;
	
	/**
	 * memberId comes last in the argument list, although it is sent first among the user fields in
	 * the JSON body.
	 */
	public AddCommentParser(String menuId,String moduleId,String contentId,String title,String content,String memberId){
		this.menuId =menuId;
		this.moduleId=moduleId;
		this.contentId=contentId;
		this.title=title;
		this.content=content;
		this.memberId=memberId;
	}
	@Override
	public String getSendJson() {
		Key k = new Key();
		// Every caller-supplied value goes through quote, while Pack, Class and CheckStr are
		// written between literal quotes; CheckStr covers only the pack and class names.
		String jsonStr = "{"
				+ "\"Pack\":" + "\"" + packageName + "\"" + ","
				+ "\"Class\":" + "\"" + className + "\"" + "," 
				+ "\"MemberId\":" + quote(memberId) + ","
				+ "\"MenuId\":" + quote(menuId) + ","
				+ "\"ModuleId\":" + quote(moduleId) + ","
				+ "\"ContentId\":" + quote(contentId) + ","
				+ "\"Title\":" + quote(title) + ","
				+ "\"Content\":" + quote(content) + ","
				+ "\"CheckStr\":" + "\"" + k.getChecksum(packageName, className) + "\"" 
				+ "}";
		return jsonStr;
	}

	/**
	 * String.valueOf turns a null argument into the text null, which is then sent as the quoted
	 * string "null". JSONObject.quote adds the surrounding quotes and backslash-escapes any double
	 * quote or backslash inside, so a title containing a quote cannot break the hand-built body.
	 */
	private static String quote(String value) {
		return JSONObject.quote(String.valueOf(value));
	}

	@Override
	public BaseEntity jsonParser(String json) {
		EntityAddComment contents=null;
		// A reply fastjson cannot parse is only printed, and null is returned.
		try {
			contents=JSON.parseObject(json,EntityAddComment.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return contents;
	}
}
