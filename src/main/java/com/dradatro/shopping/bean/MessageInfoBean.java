/*
 * Carries one page of MessageItemBean entries plus a last flag string, and is Serializable so it
 * can be written whole as a Java object.
 */
package com.dradatro.shopping.bean;

import com.dradatro.app.advancedA72132.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MessageInfoBean extends BaseEntity  implements Serializable{
	  private static final long serialVersionUID = 1L;
	  private String last; //是否还有更多
	  private List<MessageItemBean> msglist;
	  
	public String getLast() {
		return last;
	}
	public List<MessageItemBean> getMsglist() {
		return msglist;
	}
	public void setLast(String last) {
		this.last = last;
	}
	public void setMsglist(List<MessageItemBean> msglist) {
		this.msglist = msglist;
	}
	
	@Override
	public String toString() {
		// The list's own toString prints each MessageItemBean, and a null list or flag prints as
		// null.
		return "MessageInfoBean [msglist=" + msglist + ", last=" + last + "]";
	}
	  
}
