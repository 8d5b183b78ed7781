/*
 * Package-private contract that pairs building the request body with turning a reply into a
 * BaseEntity.
 */
package com.dradatro.app.advancedA72132.parser;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

interface BaseParser {
	public String getSendJson();

	public BaseEntity jsonParser(String json);

	public BaseEntity parser(String json);
}
