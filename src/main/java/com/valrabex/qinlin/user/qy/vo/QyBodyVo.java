/*
 * Plain public-field holder for one message record: sender, session, content, type and status
 * fields, plus a ConfigBean of boolean switches and a ThreadOptionBean for reply and thread links.
 * It has no logic, so unset fields keep Java defaults: false, 0 or null.
 */
package com.valrabex.qinlin.user.qy.vo;

public class QyBodyVo {

	public ConfigBean config;
	public boolean deleted;
	public int serverId;
	public long time;
	public int subtype;
	public String direct;
	public String sessionId;
	public String sessionType;
	public String uuid;
	public String fromAccount;
	public boolean sessionUpdate;
	public int fromClientType;
	public String content;
	public boolean thread;
	public ThreadOptionBean threadOption;
	public boolean inBlackList;
	public String msgType;
	public boolean remoteRead;
	public String attachStatus;
	public String status;
	public int quickCommentUpdateTime;
	public int teamMsgAckCount;
	public int teamMsgUnAckCount;

	/**
	 * Boolean switches for the message; each reads false unless set.
	 */
	public static class ConfigBean {

		public boolean enableUnreadCount;
		public boolean enablePush;
		public boolean enableRoaming;
		public boolean enablePushNick;
		public boolean enableRoute;
		public boolean enablePersist;
		public boolean enableSelfSync;
		public boolean enableHistory;
	}

	/**
	 * Account, client-id, server-id and time fields for the reply target (replyMsg fields) and for
	 * the thread (threadMsg fields).
	 */
	public static class ThreadOptionBean {

		public String replyMsgFromAccount;
		public int replyMsgIdServer;
		public String threadMsgIdClient;
		public String replyMsgToAccount;
		public String threadMsgToAccount;
		public String threadMsgFromAccount;
		public int replyMsgTime;
		public int threadMsgTime;
		public int threadMsgIdServer;
		public String replyMsgIdClient;
	}
}
