package com.evrator.domain;

import java.io.Serializable;

/**
 * One system notice; the app reads none of its fields yet.
 */
public class NoticeListItemBean implements Serializable {
}
