// Stand-in for Easemob IM's message body type, which EMMessage.getBody returns.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
