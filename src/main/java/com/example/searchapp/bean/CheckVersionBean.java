/*
 * Holds an app name and a version string. The capitalised field names match the JSON keys AppName
 * and Version under default field-name mapping.
 */
package com.example.searchapp.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

/**
 * 应用信息
 */
public class CheckVersionBean extends BaseEntity {
	private String AppName;
	private String Version;

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String AppName) {
		this.AppName = AppName;
	}

	public String getVersion() {
		return Version;
	}

	public void setVersion(String Version) {
		this.Version = Version;
	}
}
