/*
 * Carries a set of module colours as raw strings in the "[r,g,b]" form, with plain getters and
 * setters. Nothing here parses a string into a colour value, so each reader must convert it. No
 * defaults exist: any colour never set stays null, and readers must be ready for that. No check is
 * made that a string matches the bracketed form.
 */
package com.dradatro.app.advancedA72132.bean;

/**
 * 颜色 "[r,g,b]"
 */
public class AppColorBean extends BaseEntity {
	private String Mod_top_bg;
	private String Mod_name;
	private String Mod_bg;
	private String Mod_line;
	private String Mod_title;
	private String Mod_content;
	private String Mod_class_bg;

	public String getMod_top_bg() {
		return Mod_top_bg;
	}

	public void setMod_top_bg(String Mod_top_bg) {
		this.Mod_top_bg = Mod_top_bg;
	}

	public String getMod_name() {
		return Mod_name;
	}

	public void setMod_name(String Mod_name) {
		this.Mod_name = Mod_name;
	}

	public String getMod_bg() {
		return Mod_bg;
	}

	public void setMod_bg(String Mod_bg) {
		this.Mod_bg = Mod_bg;
	}

	public String getMod_line() {
		return Mod_line;
	}

	public void setMod_line(String Mod_line) {
		this.Mod_line = Mod_line;
	}

	public String getMod_title() {
		return Mod_title;
	}

	public void setMod_title(String Mod_title) {
		this.Mod_title = Mod_title;
	}

	public String getMod_content() {
		return Mod_content;
	}

	public void setMod_content(String Mod_content) {
		this.Mod_content = Mod_content;
	}

	public String getMod_class_bg() {
		return Mod_class_bg;
	}

	public void setMod_class_bg(String Mod_class_bg) {
		this.Mod_class_bg = Mod_class_bg;
	}
}
