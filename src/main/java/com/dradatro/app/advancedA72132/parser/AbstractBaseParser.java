/*
 * Wraps each subclass's jsonParser in parser(), which catches any exception, prints its stack
 * trace and returns null, so callers get either an entity or null.
 */
package com.dradatro.app.advancedA72132.parser;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

public abstract class AbstractBaseParser implements BaseParser {

	@Override
	public abstract String getSendJson();

	@Override
	public BaseEntity parser(String json) {
		BaseEntity entity = null;
		try {
			entity = jsonParser(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

	@Override
	public abstract BaseEntity jsonParser(String json);

}
