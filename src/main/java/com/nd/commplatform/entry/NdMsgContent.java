/*
 * Holds message text together with the tag list that NdTag.parse derives from it on each
 * setContent.
 */
package com.nd.commplatform.entry;

import java.util.List;

public class NdMsgContent {
	private String content;
	private List tags;
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
		tags = NdTag.parse(content);
	}
	
	public List getTagList() {
		return tags;
	}
}
