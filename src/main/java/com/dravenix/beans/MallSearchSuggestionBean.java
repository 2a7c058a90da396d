/*
 * Wraps a list of MallSearchSuggestionItem keywords that stays null until setKeywords is called;
 * the getter returns the stored reference.
 */
package com.dravenix.beans;

import java.util.List;

public class MallSearchSuggestionBean {
	private List<MallSearchSuggestionItem> keywords;

	public List<MallSearchSuggestionItem> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<MallSearchSuggestionItem> keywords) {
		this.keywords = keywords;
	}

}
